/*
 * Compiles a checkbox inside a grid row into a GRID_CHECKBOX_PROPERTY_RENDERER variable named
 * after the checkbox and registered in the Context under it. A checkbox not placed under a row
 * renderer, either directly or through one Box, produces no statements. When the value is a
 * PathVariable with content, the renderer receives the compiled associated holder and path as
 * constructor arguments. Otherwise it is constructed with none.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Box;
import com.fenterix.ui.zul.beans.components.CheckBox;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PathVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CheckboxRendererBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return Collections.emptySet();
	}

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		CheckBox cb = (CheckBox) pArtifact;
		// A parent RowRenderer, or a Box whose own parent is a RowRenderer, is accepted. A Box
		// nested any deeper is skipped.
		if (!(cb.getParent() instanceof RowRenderer) && (!(cb.getParent() instanceof Box)
				|| !(((Box) cb.getParent()).getParent() instanceof RowRenderer)))
			return Collections.emptyList();
		Var checkboxRenderer = new Var(cb.getOneName(), UiTypes.GRID_CHECKBOX_PROPERTY_RENDERER);
		pContext.put(cb, checkboxRenderer);
		ConstructorInvocation ci = new ConstructorInvocation();
		ci.setType(checkboxRenderer.getType());
		ContentHolder ref = cb.getOneValue();
		List<Argument> args = new ArrayList<Argument>(2);
		// Only a PathVariable value contributes arguments. A null value or any other holder type
		// leaves args empty.
		if (ref instanceof PathVariable) {
			PathVariable pv = (PathVariable) ref;
			if (pv.hasContent()) {
				// Both values are read from the Context, so they must already be compiled when
				// build runs. The associated holder comes first, then the path.
				args.add(pContext.get(pv.getAssociatedTo()));
				args.add(pContext.get(pv.getPath()));
			}
		}
		ci.setArgs(args);
		return Collections.singletonList((Statement) new VarDeclaration(checkboxRenderer, ci));
	}

}
