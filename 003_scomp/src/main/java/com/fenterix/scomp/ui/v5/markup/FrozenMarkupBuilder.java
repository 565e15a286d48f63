/*
 * Generates a childless frozen element carrying the optional column count of a Frozen definition.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Frozen;

public class FrozenMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "frozen";
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final Frozen frozen = (Frozen) pArtifact;
        if (frozen.hasColumns()) {
            // The count is converted through intValue, so a definition of 2 yields columns="2".
            // Without a count, the attribute is left out.
            plainAttribute(pElement, "columns", String.valueOf(frozen.getOneColumns().intValue()));
        }
    }

}
