/*
 * Generates an element for a generic component, taking its tag from the component definition.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.GenericComponent;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;

public class GenericMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "anything";
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final GenericComponent gc = (GenericComponent) pArtifact;
        // Without a component name, the element keeps the tag "anything" returned by getTag.
        if (gc.hasComponent()) {
            pElement.setLocalName(gc.getComponent());
        }
    }

}
