/*
 * Emits a childless "progressmeter" element whose value comes from the meter's content holder. An
 * integer constant becomes a literal value attribute. Any other integer holder switches the
 * component class to Progressmeter and binds it to the holder's variable. A holder whose content
 * is not an integer literal aborts the build with WrongResourceDefinitionException.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Progressmeter;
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
import com.fenterix.ui.zul.beans.components.ProgressMeter;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class ProgressMeterMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "progressmeter";
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        ProgressMeter pm = (ProgressMeter) pArtifact;
        // With no value, or a holder without content (checked next), the element gets no
        // value-related attributes and no error is raised.
        if (pm.hasValue()) {
            final ContentHolder ch = pm.getOneValue();
            if (ch.hasContent()) {
                final ContentDescription cd = ch.getOneContent();
                if (cd instanceof LiteralDescription) {
                    final LiteralDescription ldesc = (LiteralDescription) cd;
                    // The literal's datatype decides acceptance: only XSD_INT passes, so for
                    // example an xsd:string literal reaches the exception below.
                    final DT dt = Utils.getDTConstant(ldesc);
                    if (DT.XSD_INT.equals(dt)) {
                        if (ch instanceof ConstantValue) {
                            // ConstantValue describes Java literal
                            plainAttribute(pElement, "value", ((ConstantValue) ch).getValue());
                        } else {
                            // A non-constant holder needs a Var registered in the context under
                            // the holder; a different object fails the cast, and a missing entry
                            // fails on getId.
                            plainAttribute(pElement, "use", Progressmeter.class.getName());
                            elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                        }
                    } else {
                        // Both error cases pass the meter's identity plus the offending
                        // description's identity, so the failure names the exact resources
                        // involved.
                        throw new WrongResourceDefinitionException("Literal description must int datatype",
                                pm.getIdentity(), new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
                    }
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Literal", pm.getIdentity(),
                            new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
                }
            }
        }
    }
}
