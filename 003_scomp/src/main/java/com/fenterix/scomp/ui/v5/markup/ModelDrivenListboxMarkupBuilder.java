/*
 * Renders a model-driven listbox artifact as a listbox element that uses the project's Listbox
 * class, binding its selection, model and renderer from the context.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.Listbox;
import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBox;
import com.fenterix.var.beans.ContentHolder;

public class ModelDrivenListboxMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "listbox";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		ModelDrivenListBox lb = (ModelDrivenListBox) artifact;
		plainAttribute(element, "use", Listbox.class.getName());

		if (lb.hasSelectionCapturer()) {
			ContentHolder ch = lb.getOneSelectionCapturer();
			// The selection capturer is bound as selectionVar without checking hasContent or its
			// description type; its context entry must be a Var.
			elMapLookup(element, "selectionVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
		}
		
		int numLIR = 0;
		// Only direct ListItemRenderer children of the listbox are counted.
		for (Child c : lb.getChildren().getElements()) {
			if (c instanceof ListItemRenderer) numLIR++;
		}

		if (context.contains(Utils.identity2name(lb) + "Model")) {
			// The model stored under the listbox's name plus "Model" is bound as model when there
			// is more than one renderer and as modelVar when there is exactly one. With none it
			// stays unbound; for example, three renderers give model.
			if (numLIR > 1) {
				elMapLookup(element, "model", UiTypes.ARTIFACTS, ((Var) context.get(Utils.identity2name(lb) + "Model")).getId());
			} else if (numLIR == 1) {
				elMapLookup(element, "modelVar", UiTypes.ARTIFACTS, ((Var) context.get(Utils.identity2name(lb) + "Model")).getId());
			}
		}
		
		String rendererId = com.fenterix.scomp.ui.v5.Utils.identity2rendererId(lb);
		// The renderer id itself is the value passed to elMapLookup, and nothing is written if the
		// context lacks it.
		if (context.contains(rendererId)) {
			elMapLookup(element, "renderer", UiTypes.ARTIFACTS, rendererId);
		}
	}
}
