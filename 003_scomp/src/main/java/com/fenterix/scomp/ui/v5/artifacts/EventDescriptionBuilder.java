/*
 * Turns an event description inside a Bandinfo into code that creates an OccurEventRenderer and
 * calls one setter per property that is present, such as setText or setStart. build() first
 * collects the setter calls through renderer(), which converts each provider into a wrapper or
 * renderer expression. Only then does it prepend the declaration and register the variable in the
 * Context. When the Bandinfo has no model provider, or no property yields a setter, no statements
 * are produced and nothing is registered.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.clerzk.renderer.GenericFunctionRenderer;
import com.fenterix.clerzk.renderer.GenericPropertyRenderer;
import com.fenterix.clerzk.renderer.GenericVariableWrapper;
import com.fenterix.clerzk.reporting.OccurEventRenderer;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Bandinfo;
import com.fenterix.ui.zul.beans.components.EventDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.DeclaredVariable;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Erzeugt den OccurEventRenderer.
 * 
 * @see OccurEventRenderer
 * @see EventDescription
 */
public class EventDescriptionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {
	/**
	 * Types of the runtime classes that the generated statements construct.
	 */
	public static final Type OCCUR_EVENT_RENDERER = new Type(OccurEventRenderer.class);
	public static final Type GENERIC_PROPERTY_RENDERER = new Type(GenericPropertyRenderer.class);
	public static final Type GENERIC_FUNCTION_RENDERER = new Type(GenericFunctionRenderer.class);
	public static final Type GENERIC_VAR_WRAPPER = new Type(GenericVariableWrapper.class);

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) throws WrongResourceDefinitionException {
		// No dependencies are declared; providers are read from pContext as it stands when build()
		// runs.
		return Collections.emptyList();
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		EventDescription edesc = (EventDescription) pArtifact;
		// The parent must be a Bandinfo; any other parent throws ClassCastException.
		Bandinfo binfo = (Bandinfo) edesc.getParent();
		if (!binfo.hasModelProvider()) {
			return Collections.emptyList();
		}
		Var eventRenderer = new Var(edesc.getOneName(), OCCUR_EVENT_RENDERER);
		List<Statement> stmnts = new ArrayList<Statement>();
		// Each present property adds at most one setter, named "set" plus the given suffix. For
		// example, "LatestStart" gives setLatestStart. The order of these checks is the order of
		// the calls in the generated code.
		if (edesc.hasText()) {
			renderer(eventRenderer, "Text", edesc.getOneText(), pContext, stmnts);
		}
		if (edesc.hasEventDescription()) {
			renderer(eventRenderer, "Description", edesc.getOneEventDescription(), pContext, stmnts);
		}
		if (edesc.hasStartDate()) {
			renderer(eventRenderer, "Start", edesc.getOneStartDate(), pContext, stmnts);
		}
		if (edesc.hasLatestStart()) {
			renderer(eventRenderer, "LatestStart", edesc.getOneLatestStart(), pContext, stmnts);
		}
		if (edesc.hasEndDate()) {
			renderer(eventRenderer, "End", edesc.getOneEndDate(), pContext, stmnts);
		}
		if (edesc.hasEarliestEnd()) {
			renderer(eventRenderer, "EarliestEnd", edesc.getOneEarliestEnd(), pContext, stmnts);
		}
		if (edesc.hasDuration()) {
			renderer(eventRenderer, "Duration", edesc.getOneDuration(), pContext, stmnts);
		}
		if (edesc.hasIconUrl()) {
			renderer(eventRenderer, "IconUrl", edesc.getOneIconUrl(), pContext, stmnts);
		}
		if (edesc.hasImageUrl()) {
			renderer(eventRenderer, "ImageUrl", edesc.getOneImageUrl(), pContext, stmnts);
		}
		if (edesc.hasWikiUrl()) {
			renderer(eventRenderer, "WikiUrl", edesc.getOneWikiUrl(), pContext, stmnts);
		}
		if (edesc.hasWikiSection()) {
			renderer(eventRenderer, "WikiSection", edesc.getOneWikiSection(), pContext, stmnts);
		}
		if (edesc.hasLinkUrl()) {
			renderer(eventRenderer, "LinkUrl", edesc.getOneLinkUrl(), pContext, stmnts);
		}
		if (!stmnts.isEmpty()) {
			// Inserted at index 0 so the declaration precedes every setter. Registering only here
			// keeps pContext free of a renderer that was never declared.
			stmnts.add(0, new VarDeclaration(eventRenderer, new ConstructorInvocation(OCCUR_EVENT_RENDERER)));
			pContext.put(edesc, eventRenderer);
		}
		return stmnts;
	}

	private void renderer(Var pOwner, String pProviderName, ContentHolder pProvider, Context pContext,
			List<Statement> pStmnts) throws BuildException {
		Argument providerVar = null;
		// The first matching kind wins. A DeclaredVariable is wrapped in a GenericVariableWrapper
		// around its pContext entry.
		if (pProvider instanceof DeclaredVariable) {
			providerVar = new ConstructorInvocation(GENERIC_VAR_WRAPPER,
					new Argument[] { (Argument) pContext.get(pProvider) });
		} else if (pProvider instanceof PathVariable) {
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(GENERIC_PROPERTY_RENDERER);
			PathVariable pv = (PathVariable) pProvider;
			// Only the associated owner and the path are passed; no format entry is looked up.
			List<Argument> args = new ArrayList<Argument>(2);
			args.add(pContext.get(pv.getAssociatedTo()));
			args.add(pContext.get(pv.getPath()));
			ci.setArgs(args);
			providerVar = ci;
		} else if (pProvider instanceof StringFormatUse) {
			StringFormatUse sfu = (StringFormatUse) pProvider;
			// A StringFormatUse is passed as the variable already built for it in pContext,
			// without any wrapping.
			providerVar = (Argument) pContext.get(sfu);
		} else if (pProvider instanceof Function) {
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(GENERIC_FUNCTION_RENDERER);
			// Arguments are the cursor reference first, then the function, both taken from
			// pContext.
			ci.setArgs(new Argument[] { (Argument) pContext.get(VarTypes.buildCursorRef(pProvider)),
					(Argument) pContext.get(pProvider) });
			providerVar = ci;
		}
		if (providerVar == null) {
			// Any other provider kind produces no setter. It is logged as a warning with the
			// property name and a readable path, and build() carries on with the next property.
			LoggerFactory.getLogger(EventDescriptionBuilder.class).warn("{} {} will be ignored", pProviderName,
					Utils.buildReadablePath(pProvider));
		} else {
			// For example, a PathVariable given for "Start" yields setStart(new
			// GenericPropertyRenderer(owner, path)) on the event renderer.
			pStmnts.add(new MethodInvocation(pOwner, "set" + pProviderName, new Argument[] { providerVar }));
		}
	}
}
