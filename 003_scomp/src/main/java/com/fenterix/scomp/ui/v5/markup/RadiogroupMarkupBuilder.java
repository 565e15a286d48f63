/*
 * Emits a "radiogroup" element that may hold children and names SRadiogroup as its component
 * class. When the group's value holder has content, selectionVar is bound to the Var registered
 * for that holder in the context.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.rg.SRadiogroup;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.RadioGroup;
import com.fenterix.var.beans.ContentHolder;

public class RadiogroupMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "radiogroup";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        RadioGroup rg = (RadioGroup) pArtifact;
        plainAttribute(pElement, "use", SRadiogroup.class.getName());
        // Unlike the progress meter and listbox builders, this does not check the holder's
        // datatype; a holder without content leaves selectionVar out.
        if (rg.hasValue()) {
            final ContentHolder ch = rg.getOneValue();
            if (ch.hasContent()) {
                elMapLookup(pElement, "selectionVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            }
        }
    }
}
