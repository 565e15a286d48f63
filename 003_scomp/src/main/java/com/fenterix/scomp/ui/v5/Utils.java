/*
 * Generation helpers for UI components. Each emitting method reads a component bean and looks up,
 * in the Context, the generated variables already registered for it and its related beans. It then
 * appends variable declarations and method invocations to the caller's statement list in the order
 * they must run, and some helpers also register new renderer variables in the Context. The
 * remaining methods classify commands (whether they imply a download, whether they are reversible,
 * and which direction they take), walk a component's parent chain, convert rgb text to hex and
 * derive renderer ids.
 */
package com.fenterix.scomp.ui.v5;

import com.fenterix.desktop.beans.DisableDesktopElement;
import com.fenterix.desktop.beans.EnableDesktopElement;
import com.fenterix.desktop.beans.HideDesktopElement;
import com.fenterix.desktop.beans.ShowDesktopElement;
import com.fenterix.pfui.beans.pf.Download;
import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenRadioGroup;
import com.fenterix.ui.zul.beans.components.PrintComponent;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.api.Check;
import com.fenterix.ui.zul.beans.components.api.Close;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringEntry;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringList;
import com.fenterix.ui.zul.beans.components.api.ConditionalStyleComponent;
import com.fenterix.ui.zul.beans.components.api.Disable;
import com.fenterix.ui.zul.beans.components.api.Enable;
import com.fenterix.ui.zul.beans.components.api.Hide;
import com.fenterix.ui.zul.beans.components.api.HoverComponent;
import com.fenterix.ui.zul.beans.components.api.ImagePropertyComponent;
import com.fenterix.ui.zul.beans.components.api.Open;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.Show;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.Multicommand;
import com.fenterix.var.beans.Path;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.PrintFormatEnum;
import com.fenterix.var.beans.StringFormatUse;
import com.fenterix.var.beans.command.IfThenElse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	/**
	 * Matches a decimal (one to three digits) rgb color component.
	 */
	public static final Pattern RGB_COLOR = Pattern.compile("([0-9]{1,3})");

	/**
	 * <p>
	 * Tells whether a command implies download of data.
	 * </p>
	 * <p>
	 * All commands can be inspected, but currently only {@link Download} and
	 * {@link PrintComponent} are checked, for the purposes of the scomp package.
	 * </p>
	 *
	 * @param c The command to inspect.
	 * @return <code>true</code> if either a {@link Download}, or a {@link PrintComponent} (not printing as html)
	 * is involved in the command, else <code>false</code>.
	 */
	public static boolean impliesDownload(Command c) {
		if (c instanceof Download) {
			return true;
		}

		if (c instanceof PrintComponent) {
			PrintComponent pc = (PrintComponent) c;
			// A PrintComponent counts only when its format is not HTML; printing as HTML falls
			// through to the remaining checks.
			if (pc.getPrintFormat() != PrintFormatEnum.PRINT_AS_HTML) {
				return true;
			}
		}

		// Nested commands are checked recursively, so a Download at any depth counts, and the
		// first match ends the search.
		if (c instanceof Multicommand) {
			List<Command> cs = ((Multicommand) c).getCommands().getElements();

			for (Command mc : cs) {
				if (impliesDownload(mc)) {
					return true;
				}
			}

			// The else list is reached only for an IfThenElse that is also a Multicommand, and it
			// is scanned after the commands above; e.g. no download among those commands but a
			// Download in the else list still yields true.
			if (c instanceof IfThenElse) {
				cs = ((IfThenElse) c).getElse().getElements();

				for (Command cc : cs) {
					if (impliesDownload(cc)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * <p>
	 * Returns the enclosing radio group of the specified component.
	 * </p>
	 * <p>
	 * For this to be affected, the container must be a {@link ModelDrivenRadioGroup}.
	 * </p>
	 *
	 * @param pComponent The component to inspect.
	 * @return The radio group containing this component, or <code>null</code> if none found.
	 * @throws IllegalArgumentException If the parameter is not a child component.
	 */
	public static Component fetchEnclosingRadioGroup(Component pComponent) {
		// Non-child input throws here, whereas isComponentInGrid returns false for it.
		if (!(pComponent instanceof Child)) {
			throw new IllegalArgumentException("Invalid argument: non-child component " + pComponent);
		}

		Child aux = (Child) pComponent;
		Container parent;

		Component rg = null;

		// Climbs one parent per pass and stops at the first ModelDrivenRadioGroup, at a parent
		// that is not itself a Child, or when no parent is left; e.g. for a radio inside a box
		// inside a group, the box is skipped and the group returned. Only the nearest group is
		// found.
		while (aux.hasParent()) {
			parent = aux.getParent();

			if (parent instanceof ModelDrivenRadioGroup) {
				rg = parent;
				break;
			} else if (parent instanceof Child) {
				aux = (Child) parent;
			} else {
				break;
			}
		}

		return rg;
	}

	/**
	 * <p>
	 * Returns the enclosing row renderer of the specified component.
	 * </p>
	 * <p>
	 * For this to be affected, the container must be a {@link RowRenderer}.
	 * </p>
	 *
	 * @param pComponent The component to inspect.
	 * @return The row renderer containing this component, or <code>null</code> if none found.
	 * @throws IllegalArgumentException If the parameter is not a child component.
	 */
	public static RowRenderer fetchRowRenderer(Component pComponent) {
		if (!(pComponent instanceof Child)) {
			throw new IllegalArgumentException("Invalid argument: non-child component " + pComponent);
		}

		Child aux = (Child) pComponent;
		Container parent;

		RowRenderer rr = null;

		// Same upward walk as fetchEnclosingRadioGroup, with RowRenderer as the target and a typed
		// result.
		while (aux.hasParent()) {
			parent = aux.getParent();

			if (parent instanceof RowRenderer) {
				rr = (RowRenderer) parent;
				break;
			} else if (parent instanceof Child) {
				aux = (Child) parent;
			} else {
				break;
			}
		}

		return rr;
	}

	/**
	 * <p>
	 * Tells whether the component is contained in a grid.
	 * </p>
	 * <p>
	 * For this to be affected, the container must be a {@link RowRenderer}.
	 * </p>
	 *
	 * @param pComponent The component to inspect.
	 * @return <code>true</code> if the component is contained in a grid.
	 */
	public static boolean isComponentInGrid(Component pComponent) {
		// For a Child the result equals fetchRowRenderer(pComponent) != null, since the loop below
		// is the same walk; non-child input gives false instead of an exception.
		if (!(pComponent instanceof Child)) {
			return false;
		}

		Child aux = (Child) pComponent;
		Container parent;

		boolean inGrid = false;

		while (aux.hasParent()) {
			parent = aux.getParent();

			if (parent instanceof RowRenderer) {
				inGrid = true;
				break;
			} else if (parent instanceof Child) {
				aux = (Child) parent;
			} else {
				break;
			}
		}

		return inGrid;
	}

	/**
	 * Emits image renderer setup through setImageRenderer; the hover renderer is set only when an
	 * image provider exists too, so a hover provider alone is ignored.
	 */
	public static void images(ZulComponent pComp, Context pContext, ConstantResolver pConstantResolver, List<Statement> pStmnts) throws BuildException {
		// short-circuit for non image enabled components
		if (!(pComp instanceof ImagePropertyComponent)) {
			return;
		}

		ImagePropertyComponent ipc = (ImagePropertyComponent) pComp;

		ContentHolder imageProvider = ipc.getOneImageProvider();

		if (imageProvider != null) {
			setImageRenderer(pComp, imageProvider, "setImageRenderer", pContext, pConstantResolver, pStmnts);

			if (pComp instanceof HoverComponent) {
				HoverComponent hc = (HoverComponent) pComp;

				ContentHolder hoverProvider = hc.getOneHoverProvider();

				if (hoverProvider != null) {
					setImageRenderer(pComp, hoverProvider, "setHoverRenderer", pContext, pConstantResolver, pStmnts);
				}
			}
		}
	}

	/**
	 * Builds the renderer argument for one image provider and appends any declaration it needs to
	 * pStmnts, then appends a call of pSetter on the component's generated target with that
	 * argument. An unsupported provider throws before anything is appended.
	 */
	public static void setImageRenderer(ZulComponent pComp, ContentHolder pImageProvider, String pSetter, Context pContext, ConstantResolver pConstantResolver, List<Statement> pStmnts) throws BuildException {
		Argument imageRenderer;

		if (pImageProvider instanceof ConstantValue) {
			ConstantValue c = (ConstantValue) pImageProvider;

			// A constant gets a renderer variable named after the component and registered in the
			// Context under the same string, e.g. component name logo gives logoDiscreteValue.
			Var discreteValueRenderer = new Var(pComp.getOneName() + "DiscreteValue", UiTypes.DISCRETE_VALUE_RENDERER);
			pContext.put(pComp.getOneName() + "DiscreteValue", discreteValueRenderer);

			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(discreteValueRenderer.getType());

			pStmnts.add(new VarDeclaration(discreteValueRenderer, ci));
			// The one mapping pairs a null key with the constant, quoted as a Groovy literal.
			pStmnts.add(new MethodInvocation(discreteValueRenderer, "addMapping", new Argument[] { new Value("null"), new Value(c.getValue(), ValueQuote.DEFAULT_GROOVY) }));
			imageRenderer = discreteValueRenderer;
		} else if (pImageProvider instanceof PathVariable) {
			PathVariable pv = (PathVariable) pImageProvider;
			Path path = pv.getPath();

			ConstructorInvocation imageRendererConstructor = new ConstructorInvocation();

			// A non-empty middle path selects the general renderer, built from the generated refs
			// of the associated bean and of the path; a missing or empty middle path selects the
			// simple renderer, built only from the runtime URI ref of the ending point.
			boolean useGeneralRenderer = path.hasMiddlePath() && !pv.getPath().getOneMiddlePath().getElements().isEmpty();

			imageRendererConstructor.setType(useGeneralRenderer ? UiTypes.GENERAL_PERSISTED_IMAGE_RENDERER : UiTypes.SIMPLE_PERSISTED_IMAGE_RENDERER);

			List<Argument> imageRendererConstructorArgs = new ArrayList<Argument>(2);

			if (useGeneralRenderer) {
				imageRendererConstructorArgs.add(pContext.get(pv.getAssociatedTo()));
				imageRendererConstructorArgs.add(pContext.get(pv.getPath()));
			} else {
				imageRendererConstructorArgs.add(com.fenterix.scomp.Utils.getRuntimeURIRef(path.getOneEndingPoint(), pConstantResolver));
			}

			imageRendererConstructor.setArgs(imageRendererConstructorArgs);

			// No variable is declared in this branch; the constructor call is passed inline to the
			// setter.
			imageRenderer = imageRendererConstructor;
		} else if (pImageProvider instanceof Function) {
			// Named after the component with the suffix FunctionImageRenderer, and registered in
			// the Context as in the constant case.
			Var functionRenderer = new Var(pComp.getOneName() + "FunctionImageRenderer", UiTypes.IMAGE_FUNCTION_RENDERER);
			pContext.put(pComp.getOneName() + "FunctionImageRenderer", functionRenderer);

			ConstructorInvocation ci = new ConstructorInvocation();
			ci.setType(functionRenderer.getType());

			String cursorRef = VarTypes.buildCursorRef(pImageProvider);

			// The first argument is getReference() on the cursor variable when the Context holds
			// the cursor key built from the provider, otherwise a null literal; the function
			// itself must already be registered, since its Context entry is cast to Argument.
			ci.setArgs(new Argument[] { pContext.contains(cursorRef) ? new MethodInvocation((MethodInvocationTarget) pContext.get(cursorRef), "getReference", new Argument[0]) : Value.NULL, (Argument) pContext.get(pImageProvider) });
			pStmnts.add(new VarDeclaration(functionRenderer, ci));
			imageRenderer = functionRenderer;
		} else {
			throw new BuildException("Unsupported image provider " + pImageProvider);
		}

		// The component must already be mapped in the Context; this call comes last so every
		// declaration it uses precedes it.
		pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), pSetter, new Argument[] { imageRenderer }));
	}

	public static void style(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		boolean hasConditionalStyle = pComp instanceof ConditionalStyleComponent && ((ConditionalStyleComponent) pComp).hasConditionalStyle();
		boolean hasStyle = pComp.hasStyle();
		boolean hasSclass = pComp.hasSclass() || pComp.hasStyleClass();
		// True when at least two of the three style sources are present; e.g. style plus sclass
		// gives a compound renderer with two add calls, while a conditional style alone is used
		// directly.
		boolean requiresCompoundStyleRenderer = hasStyle && hasSclass || (hasConditionalStyle && (hasStyle || hasSclass));

		Var styleRenderer = null;

		if (requiresCompoundStyleRenderer) {
			// The compound renderer's name comes from the component's Context entry, which must be
			// a Var.
			styleRenderer = new Var(((Var) pContext.get(pComp)).getName() + "StyleRenderer", UiTypes.COMPOUND_STYLE_RENDERER);

			pStmnts.add(new VarDeclaration(styleRenderer, new ConstructorInvocation(UiTypes.COMPOUND_STYLE_RENDERER)));

			// Sources are added in a fixed order (conditional, direct, class), and each helper
			// appends its own declaration before the add call that uses it.
			if (hasConditionalStyle) {
				pStmnts.add(new MethodInvocation(styleRenderer, "add", new Argument[] { conditionalStyle((ConditionalStyleComponent) pComp, pContext, pStmnts) }));
			}

			if (hasStyle) {
				pStmnts.add(new MethodInvocation(styleRenderer, "add", new Argument[] { directStyle(pComp, pStmnts) }));
			}

			if (hasSclass) {
				pStmnts.add(new MethodInvocation(styleRenderer, "add", new Argument[] { sclass(pComp, pStmnts) }));
			}
		} else if (hasConditionalStyle) {
			styleRenderer = conditionalStyle((ConditionalStyleComponent) pComp, pContext, pStmnts);
		} else if (hasStyle) {
			styleRenderer = directStyle(pComp, pStmnts);
		} else if (hasSclass) {
			styleRenderer = sclass(pComp, pStmnts);
		}

		// With no style source, nothing is appended.
		if (styleRenderer != null) {
			Var cellRenderer = (Var) pContext.get(pComp);

			pStmnts.add(new MethodInvocation(cellRenderer, "setStyleRenderer", new Argument[] { styleRenderer }));
		}
	}

	public static Var directStyle(ZulComponent pHbc, List<Statement> pStmnts) {
		// Joins the style entries, each followed by ';'; e.g. [color:red, margin:0] gives
		// color:red;margin:0; and an empty list gives an empty string. The second constructor
		// argument is true here and false in sclass, which is the only difference between the two
		// fixed renderers.
		StringBuilder sb = new StringBuilder();
		for (String s : pHbc.getStyle()) {
			sb.append(s).append(';');
		}

		Var styleRenderer = new Var(com.fenterix.scomp.Utils.identity2name(pHbc) + "DirectStyleRenderer", UiTypes.FIXED_STYLE_RENDERER);

		pStmnts.add(new VarDeclaration(styleRenderer, new ConstructorInvocation(UiTypes.FIXED_STYLE_RENDERER, new Argument[] { new Value(sb.toString(), ValueQuote.DEFAULT_GROOVY), Value.BOOLEAN_TRUE })));

		return styleRenderer;
	}

	public static Var sclass(ZulComponent pHbc, List<Statement> pStmnts) {
		StringBuilder sb = new StringBuilder();
		// Plain sclass strings come first, then style class names, each followed by a space; e.g.
		// sclass a and a class named b give "a b " with its trailing space.
		for (String s : pHbc.getSclass()) {
			sb.append(s).append(' ');
		}

		for (StyleClass sclass : pHbc.getStyleClass()) {
			sb.append(sclass.getOneName()).append(' ');
		}

		Var styleRenderer = new Var(com.fenterix.scomp.Utils.identity2name(pHbc) + "SClassRenderer", UiTypes.FIXED_STYLE_RENDERER);

		pStmnts.add(new VarDeclaration(styleRenderer, new ConstructorInvocation(UiTypes.FIXED_STYLE_RENDERER, new Argument[] { new Value(sb.toString(), ValueQuote.DEFAULT_GROOVY), Value.BOOLEAN_FALSE })));

		return styleRenderer;
	}

	public static Var conditionalStyle(ConditionalStyleComponent csc, Context pContext, List<Statement> pCollector) throws BuildException {
		ConditionalStringList conditionalStyle = csc.getConditionalStyle();

		// Named after the conditional string list, not after the component.
		Var conditionalStyleRenderer = new Var(com.fenterix.scomp.Utils.identity2name(conditionalStyle), UiTypes.CONDITIONAL_STYLE_RENDERER);

		pCollector.add(new VarDeclaration(conditionalStyleRenderer, new ConstructorInvocation(UiTypes.CONDITIONAL_STYLE_RENDERER)));

		String cursorRefKey;
		Argument cursorRef;
		// Each entry, in list order, adds its cursor ref, the generated condition and the quoted
		// style text; an empty list leaves a declared renderer with no styles.
		for (ConditionalStringEntry cse : conditionalStyle.getElements()) {
			cursorRefKey = VarTypes.buildCursorRef(cse);
			cursorRef = (Argument) pContext.get(cursorRefKey);

			pCollector.add(new MethodInvocation(conditionalStyleRenderer, "addStyle", new Argument[] { cursorRef, (Argument) pContext.get(cse.getCondition()), new Value(cse.getStringValue(), ValueQuote.DEFAULT_GROOVY) }));
		}

		return conditionalStyleRenderer;
	}

	/**
	 * Sets a tooltip text renderer from a path variable or a constant, either passed inline
	 * without a variable, or from the already generated argument of a string format use. A string
	 * format use missing from the Context, or any other holder kind, emits nothing and does not
	 * throw.
	 */
	public static void tooltipText(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		ContentHolder tooltiptext = pComp.getOneTooltipText();
		if (tooltiptext != null) {
			if (tooltiptext instanceof PathVariable) {
				ConstructorInvocation ci = new ConstructorInvocation();
				ci.setType(UiTypes.PROPERTY_TEXT_RENDERER);

				PathVariable pv = (PathVariable) tooltiptext;

				List<Argument> args = new ArrayList<Argument>(2);
				args.add(pContext.get(pv.getAssociatedTo()));
				args.add(pContext.get(pv.getPath()));

				ci.setArgs(args);

				pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setTooltipText", new Argument[] { ci }));
			} else if (tooltiptext instanceof ConstantValue) {
				ConstantValue c = (ConstantValue) tooltiptext;

				ConstructorInvocation ci = new ConstructorInvocation();
				ci.setType(UiTypes.CONSTANT_TEXT_RENDERER);
				ci.setArgs(new Argument[] { new Value(c.getValue(), ValueQuote.DEFAULT_GROOVY) });

				pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setTooltipText", new Argument[] { ci }));
			} else if (tooltiptext instanceof StringFormatUse) {
				StringFormatUse sfu = (StringFormatUse) tooltiptext;
				if (pContext.contains(sfu)) {
					pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setTooltipText", new Argument[] { (Argument) pContext.get(sfu) }));
				}
			}
		}
	}

	/**
	 * Like popup and tooltip below, this passes the popup's identity name as a quoted string
	 * rather than a generated variable, and emits nothing when none is set.
	 */
	public static void context(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		PopupComponent popupContext = pComp.getOneContext();
		if (popupContext != null) {
			pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setContext", new Argument[] { new Value(com.fenterix.scomp.Utils.identity2name(popupContext), ValueQuote.DEFAULT_GROOVY) }));
		}
	}

	public static void popup(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		PopupComponent popup = pComp.getOnePopup();
		if (popup != null) {
			pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setPopup", new Argument[] { new Value(com.fenterix.scomp.Utils.identity2name(popup), ValueQuote.DEFAULT_GROOVY) }));
		}
	}

	public static void tooltip(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
		PopupComponent tooltip = pComp.getOneTooltip();
		if (tooltip != null) {
			pStmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(pComp), "setTooltip", new Argument[] { new Value(com.fenterix.scomp.Utils.identity2name(tooltip), ValueQuote.DEFAULT_GROOVY) }));
		}
	}

	/**
	 * True for exactly eleven command types; commands nested in a Multicommand are not inspected.
	 */
	public static boolean isReversible(Command pAction) {
		boolean ret = false;

		if (pAction instanceof Disable || pAction instanceof Enable || pAction instanceof Check || pAction instanceof Show || pAction instanceof Hide || pAction instanceof Open || pAction instanceof Close ||
				pAction instanceof ShowDesktopElement || pAction instanceof HideDesktopElement || pAction instanceof EnableDesktopElement || pAction instanceof DisableDesktopElement) {
			ret = true;
		}

		return ret;
	}

	public static Argument getDirection(Command pAction) {
		// Forwards for Disable, DisableDesktopElement, Check, Open, Show and ShowDesktopElement;
		// every other command, including Enable, Hide, Close and non-reversible ones, gets
		// backwards.
		Argument ret = UiTypes.UI_ACTION_EX_DIRECTION_BACKWARDS;

		if (pAction instanceof Disable || pAction instanceof DisableDesktopElement || pAction instanceof Check || pAction instanceof Open || pAction instanceof Show || pAction instanceof ShowDesktopElement) {
			ret = UiTypes.UI_ACTION_EX_DIRECTION_FORWARDS;
		}

		return ret;
	}

	public static Argument getOppositeDirection(Command pAction) {
		// Mirror of getDirection for every input: the same six types are tested with the two
		// values swapped.
		Argument ret = UiTypes.UI_ACTION_EX_DIRECTION_FORWARDS;

		if (pAction instanceof Disable || pAction instanceof DisableDesktopElement || pAction instanceof Check || pAction instanceof Open || pAction instanceof Show || pAction instanceof ShowDesktopElement) {
			ret = UiTypes.UI_ACTION_EX_DIRECTION_BACKWARDS;
		}

		return ret;
	}

	public static String rgb2hex(String pRgbString) {
		// Every run of one to three digits becomes one hex field, zero-padded below 16 and
		// upper-cased; e.g. rgb(255, 0, 16) gives #FF0010, and text with no digits gives just #.
		// Values from 0 to 255 give two digits each, and every run counts, so the input should
		// hold only the color components.
		Matcher m = RGB_COLOR.matcher(pRgbString);
		StringBuilder hex = new StringBuilder();
		hex.append('#');
		int field;
		while (m.find()) {
			field = Integer.parseInt(m.group());
			if (field < 16) {
				hex.append('0');
			}
			hex.append(Integer.toHexString(field).toUpperCase());
		}
		return hex.toString();
	}

	public static String identity2rendererId(RdfBean pBean) {
		// E.g. identity name grid1 gives grid1Renderer.
		return com.fenterix.scomp.Utils.identity2name(pBean) + "Renderer";
	}
}
