/*
 * Compiles a drop-down list into a single setup statement for a CBREF item-renderer variable.
 * build() requires exactly one child, a DropDownListItem. It registers the renderer under the
 * list's renderer id and passes it whatever the Context holds for that item.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.DropDownList;
import com.fenterix.ui.zul.beans.components.DropDownListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DropDownListBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {
	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// No dependencies are declared; the item's entry is still read from pContext in build().
		return Collections.emptySet();
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		DropDownList ddl = (DropDownList) pArtifact;
		List child = ddl.getChildren().getElements(); // sollte nur ein kind geben (Dropdown Item)
		// Exactly one child is accepted, so zero children throw as well as several.
		if (child.size() != 1) {
			throw new BuildException(String.format("DropDownList %s must have only one DropDownListItem", ddl));
		}
		DropDownListItem item = (DropDownListItem) child.get(0);
		List<Statement> stmnts = new ArrayList<Statement>();
		String rendererId = Utils.identity2rendererId(ddl);
		Var cItemRenderer = new Var(rendererId, UiTypes.CBREF_ITEM_RENDERER);
		// Registered under the string id rather than the list bean, so lookups must use
		// identity2rendererId(ddl).
		pContext.put(rendererId, cItemRenderer);
		// The setup statement takes the renderer id and the item's pContext entry, which is cast
		// to Argument.
		stmnts.add(UiTypes.artifactSetup(cItemRenderer.getId(), (Argument) pContext.get(item)));
		return stmnts;
	}
}
