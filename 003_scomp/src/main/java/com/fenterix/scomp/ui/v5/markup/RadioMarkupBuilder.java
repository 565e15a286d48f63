/*
 * Emits a childless "radio" element, writing its label and value from content holders and setting
 * the component class to SRadio. Each holder is first looked up in the context. The kind of object
 * found there decides whether the holder is written as a literal, an individual's name or an
 * expression-language lookup of a variable.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.rg.SRadio;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Radio;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.IndividualReference;

public class RadioMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "radio";
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        final Radio radio = (Radio) pArtifact;
        Object o;
        if (radio.hasLabel()) {
            final ContentHolder ch = radio.getOneLabel();
            o = pContext.get(ch);
            // When the context maps the holder to a Value, the holder itself is read as a
            // ConstantValue; any other context entry is assumed to be a Var.
            if (o instanceof Value) {
                plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
            } else {
                elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            }
        }
        if (radio.hasValue()) {
            final ContentHolder ch = radio.getOneValue();
            o = pContext.get(ch);
            // Branch order matters: a Value wins first, an IndividualReference is recognised by
            // the holder's own type before the Var test, and anything else aborts the build.
            if (o instanceof Value) {
                plainAttribute(pElement, "value", ((ConstantValue) ch).getValue());
            } else if (ch instanceof IndividualReference) {
                // The referenced individual is written by name via identity2name, not as a
                // variable lookup.
                plainAttribute(pElement, "clerzkIndividualValue",
                        Utils.identity2name(((IndividualReference) ch).getIndividualReference()));
            } else if (o instanceof Var) {
                elMapLookup(pElement, "clerzkValue", UiTypes.ARTIFACTS, ((Var) o).getId());
            } else {
                throw new WrongResourceDefinitionException("Cannot handle associated content holder " + o,
                        radio.getIdentity(), new com.fenterix.sw.elements.Element[] { ch.getIdentity() });
            }
        }
        // Set after the label and value, and reached on every path that does not throw.
        plainAttribute(pElement, "use", SRadio.class.getName());
    }
}
