/*
 * Emits a childless "spinner" element from the spinner's value holder and its step. furtherProcess
 * accepts only integer literal values: a ConstantValue is written directly as value. Any other
 * holder switches the component class and binds var to the Var registered for the holder in the
 * context. Other datatypes or non-literal descriptions throw WrongResourceDefinitionException; the
 * private addAttributes then writes the step.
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
import com.fenterix.ui.zul.beans.components.Spinner;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class SpinnerMarkupBuilder extends ZulCompBuilder {

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        Spinner spinner = (Spinner) pArtifact;
        if (spinner.hasValue()) {
            final ContentHolder ch = spinner.getOneValue();
            // A holder without content is skipped without error, and the step is still written.
            if (ch.hasContent()) {
                final ContentDescription cd = ch.getOneContent();
                if (cd instanceof LiteralDescription) {
                    final LiteralDescription ldesc = (LiteralDescription) cd;
                    final DT dt = Utils.getDTConstant(ldesc);
                    if (DT.XSD_INT.equals(dt)) {
                        // Non-constant holders switch to the com.fenterix.clerzk.tb.Spinner component
                        // class and must be registered in the context as a Var.
                        if (ch instanceof ConstantValue) {
                            // ConstantValue describes Java literal
                            plainAttribute(pElement, "value", ((ConstantValue) ch).getValue());
                        } else {
                            plainAttribute(pElement, "use", com.fenterix.clerzk.tb.Spinner.class.getName());
                            elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                        }
                    } else {
                        // The exception carries the spinner's identity and the identity of the
                        // rejected literal.
                        throw new WrongResourceDefinitionException("Literal description must be int datatype",
                                spinner.getIdentity(), new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
                    }
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Literal",
                            spinner.getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
                }
            }
        }
        // Runs only when the value was accepted or absent, because any exception above ends the
        // build first.
        this.addAttributes(spinner, pElement);
    }

    @Override
    protected String getTag() {
        return "spinner";
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    /**
     * Takes only the element and does not consult the context.
     */
    private void addAttributes(Spinner spinner, Element pE) {
        if (spinner.hasStep()) {
            // The step is written as its integer value via intValue, so a step of 5 becomes the
            // attribute text "5".
            plainAttribute(pE, "step", String.valueOf(spinner.getOneStep().intValue()));
        }
    }

}
