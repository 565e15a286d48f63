package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Row;

/**
 * MarkupBuilder to create markup for class Row<br>
 */
public class RowMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "row";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        Row row = (Row) pArtifact;
        // Written only when wrap is present and false; an absent or true wrap adds no attribute.
        if (row.hasWrap() && !row.getWrap()) {
            plainAttribute(pElement, "nowrap", Value.BOOLEAN_TRUE.toString());
        }
    }
}
