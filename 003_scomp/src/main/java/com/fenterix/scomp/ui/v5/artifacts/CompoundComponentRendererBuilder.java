/*
 * Generates the statements that create renderer objects for ZUL components in compiled UI code. It
 * is an abstract base whose subclasses supply the renderer types and handle the label cases this
 * class leaves open. label() inspects the component's label provider. For a property or function
 * provider it emits the constructor call itself and stores the new renderer variable in the shared
 * Context under the component. getDependencies() gathers the providers and style conditions a
 * component refers to. span() emits a call on whatever the Context holds for the component, so it
 * must run after that entry was registered.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Label;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringEntry;
import com.fenterix.ui.zul.beans.components.api.ConditionalStyleComponent;
import com.fenterix.ui.zul.beans.components.api.HoverComponent;
import com.fenterix.ui.zul.beans.components.api.ImagePropertyComponent;
import com.fenterix.ui.zul.beans.components.api.LabelComponent;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CompoundComponentRendererBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	/**
	 * Ist Kind von Rowrenderer?
	 */
	public static boolean isDirectRowRendererChild(RdfBean pArtifact) {
		// Casts to Child, so the artifact must implement it. The result is true only when the
		// immediate parent is a RowRenderer, not a deeper ancestor.
		RdfBean parent = ((Child) pArtifact).getParent();
		return (parent instanceof RowRenderer);
	}

	protected void label(ZulComponent pComponent, Context pContext, List<Statement> pStmnts) throws BuildException {
		// Branch order matters. A null provider goes to a hook, and a StringFormatUse emits
		// nothing and registers nothing in pContext. Only PathVariable and Function are compiled
		// in this method.
		ContentHolder labelProvider = getLabelProvider(pComponent);

		if (labelProvider == null) {
			nullLabelProvider(pComponent, pContext, pStmnts);
		} else if (labelProvider instanceof StringFormatUse) { // ignorieren
		} else if (labelProvider instanceof PathVariable) {
			// The renderer variable is named after the component and registered under it, so later
			// steps such as span() can use it as their call target.
			Var propertyRenderer = new Var(pComponent.getOneName(), getPropertyRendererType(pComponent));
			pContext.put(pComponent, propertyRenderer);
			{
				// Definition Property Renderer!
				ConstructorInvocation ci = new ConstructorInvocation();
				ci.setType(propertyRenderer.getType());
				PathVariable pv = (PathVariable) labelProvider;
				List<Argument> args = new ArrayList<Argument>(3);
				// A format registered under the provider's name plus "Format" becomes the first
				// constructor argument. For example, if identity2name yields "price", the key
				// "priceFormat" is checked, giving (format, owner, path) when it exists or (owner,
				// path) when it does not.
				String formatRef = Utils.identity2name(pv) + "Format";
				if (pContext.contains(formatRef)) {
					args.add(pContext.get(formatRef));
				}
				args.add(pContext.get(pv.getAssociatedTo()));
				args.add(pContext.get(pv.getPath()));
				ci.setArgs(args);
				pStmnts.add(new VarDeclaration(propertyRenderer, ci));
			}
		} else if (labelProvider instanceof Function) {
			Var functionRenderer = new Var(pComponent.getOneName(), getFunctionRendererType(pComponent));
			pContext.put(pComponent, functionRenderer);
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(functionRenderer.getType());
			// A function renderer gets the function's cursor reference and the function itself,
			// and both are read from pContext.
			ci.setArgs(new Argument[] { (Argument) pContext.get(VarTypes.buildCursorRef(labelProvider)),
					(Argument) pContext.get(labelProvider) });
			pStmnts.add(new VarDeclaration(functionRenderer, ci));
		} else if (labelProvider instanceof ConstantValue) {
			constantLabelProvider(pComponent, labelProvider, pContext, pStmnts);
		} else {
			otherNonNullLabelProvider(pComponent, labelProvider, pContext, pStmnts);
		}
	}

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// A set, so a provider shared by the label, tooltip, image or hover is listed only once.
		// Null providers are skipped.
		Set<RdfBean> deps = new HashSet<RdfBean>(3);
		ContentHolder labelProvider = getLabelProvider(pArtifact);
		if (labelProvider != null) {
			deps.add(labelProvider);
		}
		if (pArtifact instanceof TooltipTextComponent) {
			ContentHolder ttext = ((TooltipTextComponent) pArtifact).getOneTooltipText();
			if (ttext != null) {
				deps.add(ttext);
			}
		}
		{
			ContentHolder imageProvider = null;
			if (pArtifact instanceof ImagePropertyComponent) {
				imageProvider = ((ImagePropertyComponent) pArtifact).getOneImageProvider();
			}
			if (imageProvider != null) {
				deps.add(imageProvider);
			}
		}
		{
			ContentHolder hoverProvider = null;
			if (pArtifact instanceof HoverComponent) {
				hoverProvider = ((HoverComponent) pArtifact).getOneHoverProvider();
			}
			if (hoverProvider != null) {
				deps.add(hoverProvider);
			}
		}
		if (pArtifact instanceof ConditionalStyleComponent) {
			ConditionalStyleComponent csc = (ConditionalStyleComponent) pArtifact;
			if (csc.hasConditionalStyle()) {
				// Only each entry's condition is added as a dependency.
				for (ConditionalStringEntry cse : csc.getConditionalStyle().getElements()) {
					deps.add(cse.getCondition());
				}
			}
		}
		return deps;
	}

	protected void images(ZulComponent pComp, Context pContext, ConstantResolver pConstantResolver,
			List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.images(pComp, pContext, pConstantResolver, pStmnts);
	}

	protected void style(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.style(pComp, pContext, pStmnts);
	}

	protected Var sclass(ZulComponent pHbc, List<Statement> pStmnts) {
		return com.fenterix.scomp.ui.v5.Utils.sclass(pHbc, pStmnts);
	}

	protected void span(Context pContext, ZulComponent pComp, List<Statement> pStmnts) throws BuildException {
		if (getSpan(pComp) != null) {
			// pContext.get(pComp) must already hold a MethodInvocationTarget. For example, a span
			// of 2 emits setSpan with a Value built from the string "2".
			pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setSpan",
					new Argument[] { new Value(String.valueOf(getSpan(pComp).intValue())) }));
		}
	}

	protected void tooltipText(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.tooltipText(pComp, pContext, pStmnts);
	}

	protected void context(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.context(pComp, pContext, pStmnts);
	}

	protected void popup(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.popup(pComp, pContext, pStmnts);
	}

	protected void tooltip(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		com.fenterix.scomp.ui.v5.Utils.tooltip(pComp, pContext, pStmnts);
	}

	/**
	 * Kann {@link ZulComponent} in einem Span positioniert werden, wird der Span zurückgegeben. Andernfalls
	 * <code>null</code>.
	 */
	protected Integer getSpan(RdfBean pArtifact) {
		// Default is no span, so span() emits nothing unless a subclass overrides this.
		return null;
	}

	protected ContentHolder getLabelProvider(RdfBean pComp) {
		ContentHolder labelProvider = null;
		// Label is tested before LabelComponent, so a Label uses its value property. Any other
		// bean yields null, which label() sends to nullLabelProvider().
		if (pComp instanceof Label) {
			labelProvider = ((Label) pComp).getOneValue();
		} else {
			if (pComp instanceof LabelComponent) {
				labelProvider = ((LabelComponent) pComp).getOneLabel();
			}
		}
		return labelProvider;
	}

	/**
	 * Type used by label() both for the PathVariable renderer variable and for its constructor
	 * call.
	 */
	protected abstract Type getPropertyRendererType(RdfBean pArtifact);

	/**
	 * Type used by label() for the Function renderer variable and its constructor.
	 */
	protected abstract Type getFunctionRendererType(RdfBean pArtifact);

	protected abstract Type getConstantRendererType(RdfBean pArtifact);

	/**
	 * Handles a component with no label provider. label() itself emits and registers nothing in
	 * that case.
	 */
	protected abstract void nullLabelProvider(ZulComponent pComponent, Context pContext, List<Statement> pStmnts)
			throws BuildException;

	protected abstract void constantLabelProvider(ZulComponent pComponent, ContentHolder pLabelProvider, Context pContext,
			List<Statement> pStmnts) throws BuildException;

	/**
	 * Receives every non-null provider that is not a StringFormatUse, PathVariable, Function or
	 * ConstantValue.
	 */
	protected abstract void otherNonNullLabelProvider(ZulComponent pComponent, ContentHolder pLabelProvider, Context pContext,
			List<Statement> pStmnts) throws BuildException;
}
