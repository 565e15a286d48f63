/*
 * Emits a childless "separator" element and, when the separator has a bar setting, copies it as
 * the bar attribute.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Separator;

/**
 * MarkupBuilder to create markup for class Separator<br>
 */
public class SeparatorMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "separator";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        Separator sep = (Separator) pArtifact;
        // The bar value is written in its toString form; an absent bar adds no attribute.
        if (sep.hasBar()) {
            plainAttribute(pElement, "bar", sep.getBar().toString());
        }
    }
}
