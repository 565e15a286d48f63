/*
 * Renders a model-driven combo box artifact as a combobox element that uses the project's Combobox
 * class, checking the shape of its model and value before binding them. The model provider must
 * describe a collection, and if the collection's items are literals they must be strings. The
 * value must be a string or URI literal. A mismatch throws WrongResourceDefinitionException naming
 * the combo box and the offending description, and once both checks pass a few boolean flags are
 * copied.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Combobox;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenComboBox;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class ModelDrivenComboBoxMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "combobox";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		ModelDrivenComboBox cb = (ModelDrivenComboBox) artifact;

		plainAttribute(element, "use", Combobox.class.getName());

		if (cb.hasModelProvider()) {
			ContentHolder modelProvider = cb.getOneModelProvider();
			if (modelProvider.hasContent()) {
				ContentDescription cd = modelProvider.getOneContent();
				if (cd instanceof CollectionDescription) {
					ContentDescription itemDesc = ((CollectionDescription) cd).getOneContent();
					// If the collection's item description is not a literal, nothing is bound as
					// modelVar and no error is raised; only literal items are type-checked.
					if (itemDesc instanceof LiteralDescription) {
						LiteralDescription ldesc = (LiteralDescription) itemDesc;
						DT dt = Utils.getDTConstant(ldesc);
						// String items bind the provider's Var id as modelVar; a collection of
						// xsd:integer literals, for example, throws here.
						if (DT.XSD_STRING.equals(dt)) {
							elMapLookup(element, "modelVar", UiTypes.ARTIFACTS, ((Var) context.get(modelProvider)).getId());
						} else {
							throw new WrongResourceDefinitionException("Literal description must be string datatype", cb.getIdentity(), new com.fenterix.sw.elements.Element[]{ldesc.getIdentity()});
						}
					}
				} else {
					throw new WrongResourceDefinitionException("Content description must be Collection", cb.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
				}
			}
		}

		if (cb.hasValue()) {
			ContentHolder ch = cb.getOneValue();
			if (ch.hasContent()) {
				ContentDescription cd = ch.getOneContent();
				if (cd instanceof LiteralDescription) {
					LiteralDescription ldesc = (LiteralDescription) cd;
					DT dt = Utils.getDTConstant(ldesc);
					// The selection may be a string or a URI literal and is bound as selectionVar;
					// any other datatype, or a description that is not a literal, throws.
					if (DT.XSD_STRING.equals(dt) || DT.XSD_ANY_URI.equals(dt)) {
						elMapLookup(element, "selectionVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
					} else {
						throw new WrongResourceDefinitionException("Literal description must be string or uri datatype", cb.getIdentity(), new com.fenterix.sw.elements.Element[]{ldesc.getIdentity()});
					}
				} else {
					throw new WrongResourceDefinitionException("Content description must be Literal", cb.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
				}
			}
		}

		addAttributes(cb, element);
	}

	/**
	 * autocomplete is written only when it is set and true, and emptyStringEqualsNull only when it
	 * is set and false. An unset flag, autocomplete set to false, or emptyStringEqualsNull set to
	 * true writes nothing.
	 */
	private void addAttributes(ModelDrivenComboBox cb, Element element) {
		if (cb.hasAutocomplete() && cb.getAutocomplete()) {
			plainAttribute(element, "autocomplete", cb.getAutocomplete().toString());
		}
		if (cb.hasEmptyStringEqualsNull() && !cb.getEmptyStringEqualsNull())         {
			plainAttribute(element, "emptyStringEqualsNull", Value.BOOLEAN_FALSE.toString());
		}
	}
}
