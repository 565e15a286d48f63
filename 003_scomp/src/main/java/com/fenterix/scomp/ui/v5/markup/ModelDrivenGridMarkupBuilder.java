/*
 * Renders a model-driven grid artifact as a grid element that uses the project's Grid class,
 * binding its selection, model and renderer from the context. The selection capturer must describe
 * an entity, or WrongResourceDefinitionException is thrown. The model is looked up in the context
 * under the grid's name plus "Model". Which attribute receives it depends on how many row
 * renderers sit inside the grid's rows.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.grid.Grid;
import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenGrid;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.Rows;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.EntityDescription;

public class ModelDrivenGridMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "grid";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		ModelDrivenGrid grid = (ModelDrivenGrid) artifact;

		plainAttribute(element, "use", Grid.class.getName());

		if (grid.hasSelectionCapturer()) {
			ContentHolder ch = grid.getOneSelectionCapturer();
			if (ch.hasContent()) {
				ContentDescription cd = ch.getOneContent();
				if (cd instanceof EntityDescription) {
					elMapLookup(element, "memberSelectionVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
				} else {
					throw new WrongResourceDefinitionException("Content description must be Entity", grid.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
				}
			}
		}
		
		// count the row renderers inside the grid's rows
		int numRowRenderer = 0;
		// Only RowRenderer children placed directly under Rows children are counted; a renderer
		// anywhere else in the grid does not add to the count.
		for (Child c : grid.getChildren().getElements()) {
			if (c instanceof Rows) {
				Rows rows = (Rows) c;
				for (Child child : rows.getChildren().getElements()) {
					if (child instanceof RowRenderer) numRowRenderer++;
				}
			}
		}

		if (context.contains(Utils.identity2name(grid) + "Model")) {
			// More than one renderer binds the model as model, exactly one binds it as modelVar,
			// and zero leaves it unbound even when the model exists. For example, two RowRenderer
			// children under Rows give model.
			if (numRowRenderer > 1) {
				elMapLookup(element, "model", UiTypes.ARTIFACTS, ((Var) context.get(Utils.identity2name(grid) + "Model")).getId());
			} else if (numRowRenderer == 1) {
				elMapLookup(element, "modelVar", UiTypes.ARTIFACTS, ((Var) context.get(Utils.identity2name(grid) + "Model")).getId());
			}
		}
		
		String rendererId = com.fenterix.scomp.ui.v5.Utils.identity2rendererId(grid);
		// The renderer attribute is bound with the renderer id itself, not a Var id, and is
		// written only when the context holds that id.
		if (context.contains(rendererId)) {
			elMapLookup(element, "renderer", UiTypes.ARTIFACTS, rendererId);
		}
	}
}
