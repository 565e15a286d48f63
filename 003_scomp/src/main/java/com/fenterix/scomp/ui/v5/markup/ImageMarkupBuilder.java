/*
 * Generates a childless image element whose source and hover image each come from a constant or
 * from a bound variable. A flag records whether any variable was used, and only then is the clerzk
 * Image implementation chosen, once, after both providers are processed.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.misc.Image;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ImageContentComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class ImageMarkupBuilder extends ZulCompBuilder {

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        boolean useClerzkImage = false;
        final ImageContentComponent icc = (ImageContentComponent) pArtifact;
        if (icc.hasImageProvider()) {
            final ContentHolder imageProvider = icc.getOneImageProvider();
            // A constant provider is written as plain src text and leaves the flag unset.
            if (imageProvider instanceof ConstantValue) {
                plainAttribute(pElement, "src", ((ConstantValue) imageProvider).getValue());
            } else {
                useClerzkImage = true;
                elMapLookup(pElement, "src", UiTypes.ARTIFACTS, ((Var) pContext.get(imageProvider)).getId());
            }
        }
        if (icc.hasHoverProvider()) {
            final ContentHolder hoverProvider = icc.getOneHoverProvider();
            if (hoverProvider instanceof ConstantValue) {
                plainAttribute(pElement, "hover", ((ConstantValue) hoverProvider).getValue());
            } else {
                useClerzkImage = true;
                elMapLookup(pElement, "hover", UiTypes.ARTIFACTS, ((Var) pContext.get(hoverProvider)).getId());
            }
        }
        // For example, a constant image with a variable hover gives a literal src, a looked-up
        // hover and the use attribute. Two constants give no use attribute.
        if (useClerzkImage) {
            plainAttribute(pElement, "use", Image.class.getName());
        }
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "image";
    }
}
