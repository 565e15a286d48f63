package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Column;
import com.fenterix.ui.zul.beans.components.Columns;
import com.fenterix.ui.zul.beans.components.ModelDrivenGrid;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.Rows;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builder which creates a piece of Groovy code registering the cell renderer of a column of a
 * {@link ModelDrivenGrid}. The renderer is the one of the row renderer child at the column's position,
 * or a complex cell renderer if that child is a plain component.
 */
public class ColumnBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return Collections.emptySet();
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
		throws BuildException {
		List<Statement> stmnts = Collections.emptyList();
		Column column = (Column) pArtifact;
		//how could it be not ModelDrivenGrid should be investigated
		Columns cols = (Columns) column.getParent();
		// Only columns whose Columns sit directly in a ModelDrivenGrid get a statement; any other
		// parent yields the empty list.
		if (cols.getParent() instanceof ModelDrivenGrid) {
			ModelDrivenGrid mdg = (ModelDrivenGrid) cols.getParent();
			Rows r = null;
			for (Child child : mdg.getChildren().getElements()) {
				if (child instanceof Rows) {
					r = (Rows) child;
					break;
				}
			}
			// Without a Rows child, or a RowRenderer inside it, there is no cell renderer to
			// register, so nothing is produced.
			if (r == null) {
				return stmnts;
			}
			RowRenderer row = null;
			for (Child rowChild : r.getChildren().getElements()) {
				if (rowChild instanceof RowRenderer) {
					row = (RowRenderer) rowChild;
					break;
				}
			}
			if (row == null) {
				return stmnts;
			}
			Children rowChildren = row.getChildren();
			//assuming rowChildren are 1 to 1 this column structural position:
			int colIndex = cols.getChildren().getElements().indexOf(column);
			// The row renderer child at the column's own position supplies the renderer, e.g. the
			// third Column maps to rowChildren index 2.
			Child childByColumndAndRow = rowChildren.get(colIndex);
			
			Var colRenderer = (Var) pContext.get(childByColumndAndRow);
			// A plain component has no renderer of its own, so a complex cell renderer is named
			// from the row renderer plus the index, e.g. index 2 gives the row's name followed by
			// "2".
			if (colRenderer.getType() == UiTypes.COMPONENT_INFO) {
				colRenderer = new Var(
					String.format("%s%d", Utils.identity2name(row), colIndex),
					UiTypes.COMPLEX_CELL_RENDERER);
			}
			
			String sort = Utils.identity2name(column) + "Column";
			// The key is the column's name plus "Column".
			pContext.put(sort, colRenderer); //store in context for later lookup
			stmnts = Collections.singletonList(UiTypes.artifactSetup(sort, colRenderer));
		}
		
		return stmnts;
	}

}
