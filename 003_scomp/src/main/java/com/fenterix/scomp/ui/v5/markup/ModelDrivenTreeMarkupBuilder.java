/*
 * Renders a model-driven tree artifact as a tree element that uses the project's Tree class. It
 * binds a model and an item renderer whose ids it computes with ModelDrivenTreeBuilder's static
 * helpers.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tree.Tree;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.artifacts.ModelDrivenTreeBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenTree;

public class ModelDrivenTreeMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "tree";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		ModelDrivenTree tree = (ModelDrivenTree) artifact;
		plainAttribute(element, "use", Tree.class.getName());

		String modelId = ModelDrivenTreeBuilder.getModelId(tree);
		// Each binding is skipped when the context lacks its id, so a tree with neither entry
		// still renders, carrying only its use attribute.
		if (context.contains(modelId)) {
			elMapLookup(element, "model", UiTypes.ARTIFACTS, ((Var) context.get(modelId)).getId());
		}

		String tItemRendererId = ModelDrivenTreeBuilder.getTItemRendererId(tree);
		if (context.contains(tItemRendererId)) {
			// The renderer is bound with its own id, while the model is bound with the id of the
			// Var stored under the model id.
			elMapLookup(element, "renderer", UiTypes.ARTIFACTS, tItemRendererId);
		}
	}
}
