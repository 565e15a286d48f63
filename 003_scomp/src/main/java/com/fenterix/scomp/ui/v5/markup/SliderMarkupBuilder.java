/*
 * Emits a childless "slider" element that binds the slider's captured position and its sliding
 * text. furtherProcess first handles the position holder and accepts only integer literals: a
 * constant sets curpos, and any other holder is bound as a variable. It then calls the private
 * addAttributes. That method writes slidingtext either from a constant or from the id of an
 * element already registered in the context for that holder.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Slider;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class SliderMarkupBuilder extends ZulCompBuilder {

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        Slider slider = (Slider) pArtifact;

        // Without a position holder, or with one that lacks content, no curpos, use or var
        // attribute is written, but the sliding text is still processed.
        if (slider.hasCapturePosInto()) {
            final ContentHolder ch = slider.getOneCapturePosInto();
            if (ch.hasContent()) {
                final ContentDescription cd = ch.getOneContent();
                if (cd instanceof LiteralDescription) {
                    final LiteralDescription ldesc = (LiteralDescription) cd;
                    final DT dt = Utils.getDTConstant(ldesc);
                    if (DT.XSD_INT.equals(dt)) {
                        // A constant sets curpos directly; otherwise the com.fenterix.clerzk.tb.Slider
                        // component class is used and bound to the holder's Var.
                        if (ch instanceof ConstantValue) {
                            // ConstantValue describes Java literal
                            plainAttribute(pElement, "curpos", ((ConstantValue) ch).getValue());
                        } else {
                            // The holder must map to a Var in the context, and that Var's id is
                            // used in the lookup expression.
                            plainAttribute(pElement, "use", com.fenterix.clerzk.tb.Slider.class.getName());
                            elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                        }
                    } else {
                        // Strings, decimals or other literal types end the build here, before the
                        // sliding text is handled.
                        throw new WrongResourceDefinitionException("Literal description must be int datatype",
                                slider.getIdentity(), new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
                    }
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Literal",
                            slider.getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
                }
            }

        }
        // Called with a Slider, so this resolves to the private overload below rather than to a
        // general attribute pass.
        this.addAttributes(slider, pElement, pContext);
    }

    @Override
    protected String getTag() {
        return "slider";
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    /**
     * Writes slidingtext only when the slider has one; a constant is written as its literal value.
     */
    private void addAttributes(Slider slider, Element pE, Context pContext) throws BuildException {

        if (slider.hasSlidingText()) {
            final ContentHolder ch = slider.getOneSlidingText();
            if (ch instanceof ConstantValue) {
                // ConstantValue describes Java literal
                plainAttribute(pE, "slidingtext", ((ConstantValue) ch).getValue());
            } else {
                //Markup <var> previously processed
                //Assuming here that has already created a id for such var
                Element slidingText = (Element) pContext.get(slider.getOneSlidingText());
                // A non-constant sliding text relies on an Element, not a Var, being registered in
                // the context under the holder. The element's id becomes the attribute value, and
                // a missing entry fails on getId.
                plainAttribute(pE, "slidingtext", slidingText.getId());
            }

        }
    }

}
