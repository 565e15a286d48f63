/*
 * Emits the renderer objects behind the inner bindings of a print template's iterations. _build
 * walks every iterator binding's inner bindings, skips the invalid ones and calls createRenderer.
 * createRenderer picks a renderer class from the value's ContentHolder type, declares it, stores
 * it in the Context under the given id, and appends the optional UI artifact setup, format and
 * parent attachment. String-format values recurse, creating one child renderer per formatted
 * parameter and attaching it to the expression renderer. The Context entries written here are what
 * PrintTemplateCommandBuilder reads back to fill its inner-binding maps.
 */
package com.fenterix.scomp.pf.v5.command.reports;

import com.fenterix.clerk.reports.api.renderers.DirectValueRenderer;
import com.fenterix.clerk.reports.api.renderers.ExpressionRenderer;
import com.fenterix.clerk.reports.api.renderers.FunctionRenderer;
import com.fenterix.clerk.reports.api.renderers.PathVariableRenderer;
import com.fenterix.clerk.reports.api.renderers.VariableRenderer;
import com.fenterix.reports.beans.IteratorBinding;
import com.fenterix.reports.beans.PrintUsingTemplate;
import com.fenterix.reports.beans.TemplateBinding;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.FormattedContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.StringFormat;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pintar a través de una plantilla.
 * 
 * This builder returns the renderers for the inner bindings of the template iterations. 
 */
public class PrintTemplateRenderersBuilder extends AbstractCommandBuilder {

	private static final Logger LOG = LoggerFactory.getLogger(PrintTemplateRenderersBuilder.class);
	
	
	public  static final Type PATH_VARIABLE_RENDERER_TYPE = new Type(PathVariableRenderer.class);
	public  static final Type DIRECT_VALUE_RENDERER_TYPE = new Type(DirectValueRenderer.class);
	public  static final Type VARIABLE_RENDERER_TYPE = new Type(VariableRenderer.class);
	public  static final Type EXPRESSION_RENDERER_TYPE = new Type(ExpressionRenderer.class);	
	public static final Type FUNCTION_RENDERER_TYPE = new Type(FunctionRenderer.class);

	/**
	 * When true, top-level renderers are also registered as UI artifacts; the value is fixed at
	 * construction.
	 */
	private boolean isUi;
	
	public PrintTemplateRenderersBuilder(boolean isUi) {
		super();
		this.isUi = isUi;
	}

	@Override
	protected Type getCommandType(final RdfBean artifact) {
		return PfTypes.PRINT_TEMPLATE;
	}

	@Override
	protected List<Statement> _build(final RdfBean artifact,
			final Context context, final ConstantResolver constantResolver)
			throws BuildException {
		
		final List<Statement> stmnts = new ArrayList<Statement>(10);

		final PrintUsingTemplate put = (PrintUsingTemplate) artifact;
		
		// ITERATION
		if (put.hasIterator()) {
			final Collection<IteratorBinding> bindings = put.getIterator();
			if (!bindings.isEmpty()) {
				// Unlike PrintTemplateCommandBuilder, this loop does not check the outer iterator
				// binding's own key and value; only the inner bindings are validated.
				for (final IteratorBinding binding : bindings) {
					// inner bindings of the iteration
					if (binding.hasInnerBindings()) {
						final Collection<TemplateBinding> innerBindings = binding.getInnerBindings();
						
						if (!innerBindings.isEmpty()) {
							InnerLoop:
								for (final TemplateBinding innerBinding : innerBindings) {

									if (!innerBinding.hasValue()) {
										LOG.warn(
												"Binding {} will be ignored, for it displays no value",
												innerBinding.getIdentity());
										continue InnerLoop;
									}
									if (!innerBinding.isValueValid()) {
										LOG.warn("Broken reference in binding {}: 'value'",
												innerBinding.getIdentity());
										continue InnerLoop;
									}
									if (!innerBinding.hasKey()) {
										LOG.warn(
												"Binding {} will be ignored, for it displays no key",
												innerBinding.getIdentity());
										continue InnerLoop;
									}
									if (!innerBinding.isKeyValid()) {
										LOG
										.warn(
												"Broken reference in parameter assignment {}: 'key'",
												innerBinding.getIdentity());
										continue InnerLoop;
									}
								
									// Top-level call: the id is the inner binding's identity name,
									// with no format and no parent renderer. isArtifact is true,
									// so UI artifact setup may apply.
									createRenderer(Utils.identity2name(innerBinding),
											innerBinding.getKey(),
											innerBinding.getOneValue(),
											null,
											stmnts,
											null,
											context,
											true);
								}
						}
					}
				}
			}
		}
		
		return stmnts;
	}
		
	/**
	 * Declares one renderer variable for value and appends its setup statements to stmnts. Branch
	 * order matters because the final else treats every other ContentHolder as a plain variable.
	 * id names both the variable and its Context key, and key is the template placeholder passed
	 * as the first constructor argument. format and superRenderer are null at top level.
	 */
	private void createRenderer(String id,
			String key,
			ContentHolder value,
			String format,
			List<Statement> stmnts,
			Var superRenderer,
			Context context,
			boolean isArtifact) throws BuildException {
		// Build renderer
		if (value instanceof PathVariable) {
			Var renderer = new Var(id, PATH_VARIABLE_RENDERER_TYPE);
			// The renderer is stored in the Context before any statement is built, so later
			// lookups by id find this variable, including those made by the command builder.
			context.put(id, renderer);
			
			PathVariable pv = (PathVariable)value;
			
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(PATH_VARIABLE_RENDERER_TYPE);
			
			List<Argument> args = new ArrayList<Argument>(3);
			args.add(new Value(key, ValueQuote.DEFAULT_GROOVY));
			// The arguments are the quoted key, then the Context's Arguments for the path
			// variable's associated holder and for its path, in that order.
			args.add((Argument) context.get(pv.getAssociatedTo()));
			args.add((Argument) context.get(pv.getPath()));
			ci.setArgs(args);
			
			stmnts.add(new VarDeclaration(renderer, ci));
			
			// top-level renderers are registered as artifacts when building UI
			addArtifact(isUi&&isArtifact, id, renderer, stmnts);
			
			addFormatToRenderer(renderer, format, stmnts);
			
			addRendererToParent(superRenderer, renderer, stmnts); 
			
		} else if (value instanceof StringFormatUse) {
			StringFormatUse sfu = (StringFormatUse)value;
			
			Var renderer = new Var(id, EXPRESSION_RENDERER_TYPE);
			context.put(id, renderer);

			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(EXPRESSION_RENDERER_TYPE);
			
			List<Argument> args = new ArrayList<Argument>(2);
			StringFormat sf = sfu.getStringFormat();
			args.add(new Value(key, ValueQuote.DEFAULT_GROOVY));
			// The string format must already have a compiled Argument in the Context; the
			// expression renderer takes it as its second argument.
			Argument compiledSf = (Argument) context.get(sf);
			args.add(compiledSf);
			ci.setArgs(args);
			
			stmnts.add(new VarDeclaration(renderer, ci));
			
			// top-level renderers are registered as artifacts when building UI
			addArtifact(isUi&&isArtifact, id, renderer, stmnts);
			
			addFormatToRenderer(renderer, format, stmnts);
			
			// The parent is declared and attached before its children, so each child's addRenderer
			// call refers to an already declared variable.
			addRendererToParent(superRenderer, renderer, stmnts); 
			
			String formatToApply;
			// Each formatted parameter becomes a child renderer named and keyed by its identity
			// name, and a missing format defaults to "s". isArtifact false keeps children out of
			// UI artifact setup, and a nested StringFormatUse recurses again.
			for (FormattedContentHolder parameter : sfu.getFormattedParameters().getElements()) {
				formatToApply = parameter.getOneFormatToApply();
				if (formatToApply == null) formatToApply = "s";
				createRenderer(Utils.identity2name(parameter), Utils.identity2name(parameter), parameter.getToFormat(), formatToApply, stmnts, renderer, context, false);
			}
		} else if (value instanceof Function){
			Var renderer = new Var(id, FUNCTION_RENDERER_TYPE);
			context.put(id, renderer);

			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(FUNCTION_RENDERER_TYPE);
			
			List<Argument> args = new ArrayList<Argument>(3);
			args.add(new Value(key, ValueQuote.DEFAULT_GROOVY));
			// The second argument calls getReference() on the variable stored in the Context under
			// the function's URI with Cursor appended.
			args.add(new MethodInvocation((MethodInvocationTarget)context.get(value.getIdentity().asURIRef().getURI()+"Cursor"), "getReference", new Argument[0]));
			args.add((Argument) context.get(value));
			ci.setArgs(args);
			
			stmnts.add(new VarDeclaration(renderer, ci));
			
			// top-level renderers are registered as artifacts when building UI
			addArtifact(isUi&&isArtifact, id, renderer, stmnts);
			
			addFormatToRenderer(renderer, format, stmnts);
			
			addRendererToParent(superRenderer, renderer, stmnts); 
		} else if (value instanceof ConstantValue) {
			Var renderer = new Var(id,DIRECT_VALUE_RENDERER_TYPE);
			context.put(id, renderer);
			
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(DIRECT_VALUE_RENDERER_TYPE);
			
			List<Argument> args = new ArrayList<Argument>(2);
			args.add(new Value(key, ValueQuote.DEFAULT_GROOVY));
			// Constant values become a typed literal instead of being looked up in the Context.
			args.add(createLiteral((ConstantValue)value)); 
			ci.setArgs(args);
			
			stmnts.add(new VarDeclaration(renderer, ci));

			// top-level renderers are registered as artifacts when building UI
			addArtifact(isUi&&isArtifact, id, renderer, stmnts);
			
			addFormatToRenderer(renderer, format, stmnts);
			
			addRendererToParent(superRenderer, renderer, stmnts); 
		} else { // Simple variable
			Var renderer = new Var(id,VARIABLE_RENDERER_TYPE);
			context.put(id, renderer);
			
			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(VARIABLE_RENDERER_TYPE);
			
			List<Argument> args = new ArrayList<Argument>(2);
			args.add(new Value(key, ValueQuote.DEFAULT_GROOVY));
			// Fallback: any other holder is resolved directly from the Context and wrapped in a
			// VariableRenderer.
			args.add((Argument) context.get(value));
			ci.setArgs(args);
			
			stmnts.add(new VarDeclaration(renderer, ci));
			
			// top-level renderers are registered as artifacts when building UI
			addArtifact(isUi&&isArtifact, id, renderer, stmnts);
			
			addFormatToRenderer(renderer, format, stmnts);
			
			addRendererToParent(superRenderer, renderer, stmnts); 
		}
	}

	private void addArtifact(boolean add, String id, Var renderer, List<Statement> stmnts) {
		// The caller passes isUi && isArtifact, so only top-level renderers in a UI build get
		// artifactSetup.
		if (add) stmnts.add(UiTypes.artifactSetup(id, renderer));
	}
	
	/*
	 * the renderer must be added to the superRenderer
	 */
	private void addRendererToParent(Var superRenderer, Var renderer, List<Statement> stmnts) {
		// Top-level renderers have no parent and stay standalone.
		if(superRenderer != null) {
			stmnts.add(new MethodInvocation(superRenderer, "addRenderer", new Argument[]{renderer}));
		}
	}

	private void addFormatToRenderer(Var renderer, String format, List<Statement> stmnts) {
		// A null format, as passed for top-level renderers, emits no setFormat call.
		if (format != null) {
			stmnts.add(new MethodInvocation(renderer, "setFormat", new Argument[]{new Value(format, ValueQuote.DEFAULT_GROOVY)}));
		}
	}
	
	/**
	 * Creates a literal from a constant value with a literal content description.
	 */
	private Argument createLiteral(ConstantValue oneValue) {
		LOG.debug("constant value con description: {} ", oneValue.getOneContent());
		// Only LiteralDescription content yields a literal, typed by Utils.getDTConstant. A
		// BuildException from that call is rethrown unchecked, and any other content raises
		// IllegalArgumentException.
		if (oneValue.getOneContent() instanceof LiteralDescription) {
			try {
				return SwTypes.newLiteral(oneValue.getValue(), Utils.getDTConstant((LiteralDescription) oneValue.getOneContent()));
			} catch (BuildException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException(
		"Constant value without literal content description");
	}
}
