/*
 * Base for builders that compile a grid cell's renderer. build finds the component through a model
 * pattern built from the artifact's identity. It then runs the label, image, style, span,
 * tooltip-text, tooltip, popup and context steps in that order, each appending to one shared
 * statement list. The label-provider hooks declare the renderer variable and register it in the
 * Context under the component. Subclasses supply the simple and constant renderer types.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ImagePropertyComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CellRendererBuilder extends CompoundComponentRendererBuilder {

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		RdfBeanSpace space = pArtifact.getSpace();
		Model m = space.getModel();
		// The component is fetched from the bean space, so it can be a different bean from
		// pArtifact. The cast assumes the found element is a ZulComponent.
		Element componentRef = m.findOne(TriplePos.SUBJECT, MutablePattern.newS(pArtifact.getIdentity()));
		ZulComponent comp = (ZulComponent) space.get(componentRef);
		List<Statement> stmnts = new ArrayList<Statement>();
		// Steps append to stmnts in this fixed order, so the generated statements follow it. label
		// runs first, and the label-provider hooks in this class are where the renderer variable
		// is declared.
		label(comp, pContext, stmnts);
		images(comp, pContext, pConstantResolver, stmnts);
		style(comp, pContext, stmnts);
		span(pContext, comp, stmnts);
		tooltipText(comp, pContext, stmnts);
		tooltip(comp, pContext, stmnts);
		popup(comp, pContext, stmnts);
		context(comp, pContext, stmnts);
		return stmnts;
	}

	protected void nullLabelProvider(ZulComponent pComp, Context pContext, List<Statement> pStmnts)
			throws BuildException {
		// The renderer is named after the component and stored under it, so later steps and other
		// builders get it from the Context.
		Var simpleRenderer = new Var(pComp.getOneName(), getSimpleRendererType(pComp));
		pContext.put(pComp, simpleRenderer);
		ConstructorInvocation ci = new ConstructorInvocation();
		ci.setType(simpleRenderer.getType());
		pStmnts.add(new VarDeclaration(simpleRenderer, ci));
		// The flag is true for any component that is not an ImagePropertyComponent, or for one
		// that has an image provider. It is false only for an ImagePropertyComponent with no image
		// provider, which gives setJustImage(false).
		pStmnts.add(new MethodInvocation(simpleRenderer, "setJustImage", new Argument[]{ Value.toValue(!(pComp instanceof ImagePropertyComponent)
				|| ((ImagePropertyComponent) pComp).getOneImageProvider() != null) }));
	}

	protected void otherNonNullLabelProvider(ZulComponent pComp, ContentHolder pLabelProvider, Context pContext,
			List<Statement> pStmnts) throws BuildException {
		// By default any other kind of label provider is rejected. The method is protected and
		// non-final, so a subclass can accept more kinds.
		throw new BuildException("Cannot handle label provider " + pLabelProvider);
	}

	protected void constantLabelProvider(ZulComponent pComp, ContentHolder pLabelProvider, Context pContext,
			List<Statement> pStmnts) throws BuildException {
		Var constantRenderer = new Var(pComp.getOneName(), getConstantRendererType(pComp));
		pContext.put(pComp, constantRenderer);
		ConstructorInvocation ci = new ConstructorInvocation();
		ci.setType(constantRenderer.getType());
		// The label provider must already be compiled into the Context, because its variable is
		// the constructor's only argument.
		ci.setArgs(new Argument[]{ (Argument) pContext.get(pLabelProvider) });
		pStmnts.add(new VarDeclaration(constantRenderer, ci));
	}

	/**
	 * Renderer type declared by nullLabelProvider when the component has no label provider.
	 */
	protected abstract Type getSimpleRendererType(RdfBean pComp);

}
