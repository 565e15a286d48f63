/*
 * Generates the combobox markup element for a drop-down list definition, always switching its
 * implementation to ComboboxByRef. Options are copied as plain attributes, then the model and the
 * selection are bound to variables already registered in the context. An item renderer is attached
 * only if one was registered under the list's renderer id. A model whose content isn't a
 * collection of entities, or a value whose content isn't an entity, is rejected with
 * WrongResourceDefinitionException.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.ComboboxByRef;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.DropDownList;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.EntityDescription;

public class DropDownListMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "combobox";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        final DropDownList ddl = (DropDownList) pArtifact;
        plainAttribute(pElement, "use", ComboboxByRef.class.getName());
        addAttributes(ddl, pElement);
        // The model is linked only when the provider declares content, so a provider without
        // content adds no modelVar. The variable comes from the context entry for the provider, so
        // that entry must exist before this builder runs.
        if (ddl.hasModelProvider()) {
            ContentHolder modelProvider = ddl.getOneModelProvider();
            if (modelProvider.hasContent()) {
                final ContentDescription cd = modelProvider.getOneContent();
                if (cd instanceof CollectionDescription) {
                    final ContentDescription itemDesc = ((CollectionDescription) cd).getOneContent();
                    if (itemDesc instanceof EntityDescription) {
                        elMapLookup(pElement, "modelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(modelProvider)).getId());
                    } else {
                        throw new WrongResourceDefinitionException("The content of collection must be entity", ddl.getIdentity(), new com.fenterix.sw.elements.Element[]{itemDesc.getIdentity()});
                    }
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Collection", ddl.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
                }
            }
        }
        // The selection gets the same checks as the model, except that it must be a single entity
        // rather than a collection.
        if (ddl.hasValue()) {
            ContentHolder ch = ddl.getOneValue();
            if (ch.hasContent()) {
                final ContentDescription cd = ch.getOneContent();
                if (cd instanceof EntityDescription) {
                    elMapLookup(pElement, "selectionVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Entity", ddl.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
                }
            }
        }
        String rendererId = Utils.identity2rendererId(ddl);
        // The renderer lookup is optional: without a registered renderer id, no itemRenderer
        // attribute is written.
        if (pContext.contains(rendererId)) {
            elMapLookup(pElement, "itemRenderer", UiTypes.ARTIFACTS, rendererId);
        }
    }
    /**
     * Boolean options are written only when set and true, so their written value is always "true".
     * Color options are written whenever present.
     */
    private void addAttributes(DropDownList ddl, Element pE) {
        if (ddl.hasAutocomplete() && ddl.getAutocomplete()) {
            plainAttribute(pE, "autocomplete", ddl.getAutocomplete().toString());
        }
        if (ddl.hasInvalidEntryColor()) {
            plainAttribute(pE, "invalidEntryColor", ddl.getOneInvalidEntryColor());
        }
        if (ddl.hasNullSelectionAllowed() && ddl.getNullSelectionAllowed()) {
            plainAttribute(pE, "nullSelectionAllowed", ddl.getNullSelectionAllowed().toString());
        }
        if (ddl.hasValidEntryColor()) {
            plainAttribute(pE, "validEntryColor", ddl.getOneValidEntryColor());
        }
    }

}
