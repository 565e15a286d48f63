/*
 * Maps a portal layout's maximized mode to the maximizedMode attribute of a "portallayout"
 * element, which may hold children, using the shared lookup table from
 * ComponentAttributes.getInstance().getMaximized().
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.PortalLayout;

public class PortalLayoutMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "portallayout";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        PortalLayout portal = (PortalLayout) pArtifact;

        // A mode missing from the table is skipped rather than reported, so it yields no
        // maximizedMode attribute; the value found in the table is cast to String.
        if (portal.hasMaximizedMode()
                && ComponentAttributes.getInstance().getMaximized().containsKey(portal.getOneMaximizedMode())) {
            plainAttribute(pElement, "maximizedMode",
                    (String) ComponentAttributes.getInstance().getMaximized().get(portal.getOneMaximizedMode()));
        }

    }
}
