/*
 * Renders a model-driven radio group artifact as a radiogroup element that uses MRadiogroup,
 * binding its model, selection and renderer from the context.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.rg.MRadiogroup;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenRadioGroup;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

public class ModelDrivenRadiogroupMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "radiogroup";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		ModelDrivenRadioGroup rg = (ModelDrivenRadioGroup) artifact;

		plainAttribute(element, "use", MRadiogroup.class.getName());

		if (rg.hasModelProvider()) {
			ContentHolder modelProvider = rg.getOneModelProvider();
			if (modelProvider.hasContent()) {
				ContentDescription cd = modelProvider.getOneContent();
				// A model provider with content must describe a collection, or
				// WrongResourceDefinitionException is thrown. Unlike the combo box, the
				// collection's item type is not checked, so any item kind is bound as modelVar.
				if (cd instanceof CollectionDescription) {
					elMapLookup(element, "modelVar", UiTypes.ARTIFACTS, ((Var) context.get(modelProvider)).getId());
				} else {
					throw new WrongResourceDefinitionException("Content description must be Collection", rg.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
				}
			}
		}

		if (rg.hasValue()) {
			ContentHolder ch = rg.getOneValue();
			// A value with content is bound as selectionVar with no check on its description type;
			// a value without content writes nothing.
			if (ch.hasContent()) {
				elMapLookup(element, "selectionVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
			}
		}

		// The renderer id is derived from the group's identity, and the binding is written only
		// when the context holds that id.
		String rendererId = Utils.identity2rendererId(rg);
		if (context.contains(rendererId)) {
			elMapLookup(element, "renderer", UiTypes.ARTIFACTS, rendererId);
		}
	}
}
