/*
 * Generates the model for a Bandinfo component. The model is a variable named after the Bandinfo's
 * identity plus "Model", constructed from the compiled model provider and a deferred id reference
 * to the first child. It is followed by the artifact setup statement. No statements are produced
 * unless a model provider and at least one child exist and that first child is already in the
 * Context. getDependencies names only the model provider, so its variable exists before build
 * reads it.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.DeferredIdEvaluation;
import com.fenterix.scomp.code.IdReference;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Bandinfo;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BandinfoModelBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) throws WrongResourceDefinitionException {
		Bandinfo binfo = (Bandinfo) pArtifact;
		Set<RdfBean> deps = new HashSet<RdfBean>(3);
		// Without a model provider the set stays empty.
		if (binfo.hasModelProvider())
			deps.add(binfo.getOneModelProvider());
		return deps;
	}

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		Bandinfo binfo = (Bandinfo) pArtifact;
		// With no provider or no children there is nothing to bind, so no model is emitted.
		if (!binfo.hasModelProvider() || !binfo.hasChildren())
			return Collections.emptyList();
		List<Child> eventChildren = binfo.getChildren().getElements();
		Child event = eventChildren.isEmpty() ? null : eventChildren.get(0);
		// The first child is not a declared dependency, so it may not be compiled yet. In that
		// case build emits nothing instead of failing on the lookup.
		if (eventChildren.isEmpty() || !pContext.contains(event))
			return Collections.emptyList();
		ContentHolder modelProvider = binfo.getOneModelProvider();
		Var model = new Var(buildBInfoModelId(binfo), UiTypes.BANDINFO_MODEL);
		// This is stored under its id string rather than the Bandinfo bean, so other code finds it
		// by calling buildBInfoModelId with the same Bandinfo.
		pContext.put(model.getId(), model);
		List<Statement> stmnts = new ArrayList<Statement>(2);
		ConstructorInvocation ci = new ConstructorInvocation(UiTypes.BANDINFO_MODEL);
		// The first argument is the provider's compiled variable. The second refers to the event
		// child through its id rather than its variable.
		ci.setArgs(new Argument[]{ (Argument) pContext.get(modelProvider), new DeferredIdEvaluation(new IdReference(event, pContext)) });
		stmnts.add(new VarDeclaration(model, ci));
		// Setup is added after the declaration so the variable exists when setup runs.
		stmnts.add(UiTypes.artifactSetup(model.getId(),model));
		return stmnts;
	}

	/**
	 * Derives the model variable's name. For example, if identity2name gives "timeline", the name
	 * is "timelineModel".
	 */
	public static String buildBInfoModelId(Bandinfo pBinfo) {
		return Utils.identity2name(pBinfo) + "Model";
	}

}
