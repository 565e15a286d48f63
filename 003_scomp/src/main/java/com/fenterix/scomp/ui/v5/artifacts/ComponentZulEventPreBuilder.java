package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Event;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.scomp.ui.v5.triggers.AbstractZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.CheckUncheckZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.OnCtrlKeysZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.OpenCloseZulEventBuilder;
import com.fenterix.scomp.ui.v5.triggers.RegularZulEventBuilder;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.RadioRenderer;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.Rows;
import com.fenterix.ui.zul.beans.components.TreeCellRenderer;
import com.fenterix.ui.zul.beans.components.TreeChildren;
import com.fenterix.ui.zul.beans.components.TreeItemRenderer;
import com.fenterix.ui.zul.beans.components.TreeRow;
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;

import java.util.Collections;
import java.util.List;

/**
 * Provides the basis for adding event listeners to renderers and to components contained in grid rows.
 * 
 * This builder adds no actions itself; it attaches the event listeners to the renderers and stores in the
 * context an expression which looks the listener up again, so that actions can be attached to it later.
 */
public class ComponentZulEventPreBuilder extends AbstractZulEventBuilder {
	/**
	 * Matched with isAssignableFrom, so subtypes of these renderers are handled here too, wherever
	 * they sit.
	 */
	private static Class[] RENDERER_CLASSES = {ListItemRenderer.class, ListCellRenderer.class, RowRenderer.class,
		TreeItemRenderer.class, TreeCellRenderer.class,
		RadioRenderer.class};
	
	//Delegate some of the methods to delegate instances in order to escape from the weight of this PreBuilder: 
	private CheckUncheckZulEventBuilder _checkUncheck = CheckUncheckZulEventBuilder.getInstance();
	private OnCtrlKeysZulEventBuilder _ctrlKeys = OnCtrlKeysZulEventBuilder.getInstance();
	private OpenCloseZulEventBuilder _openClose = OpenCloseZulEventBuilder.getInstance();
	private RegularZulEventBuilder _regular = RegularZulEventBuilder.getInstance();
	
	@Override
	protected boolean buildNow(Component pComp) {
		// True for any renderer type above; any other component qualifies only if it lies inside a
		// grid.
		boolean eventInPre = false;
		for (Class c : RENDERER_CLASSES) {
			if (c.isAssignableFrom(pComp.getClass())) {
				eventInPre = true;//in proper interface
				break;
			}
		}
		if (!eventInPre) {//else search the hierarchy
			eventInPre = Utils.isComponentInGrid(pComp);
		}
		
		return eventInPre;
	}

	@Override
	protected List<Statement> addActions(Event pEvent, Context pContext, List<Statement> pCollector)
			throws BuildException {
		// pCollector is left untouched, so no action statements come from this builder.
		return Collections.emptyList();//all is to be added as prebuild proxy which will be wrapped with specific actions
	}

	@Override
	public Argument getZkEventInterpreter(ZulEvent pEvent) throws BuildException {
		Argument arg;
		//dispatch to the delegate matching the event type
		if (pEvent instanceof CtrlKeyEvent) {
			arg = _ctrlKeys.getZkEventInterpreter(pEvent);
		} else if (pEvent instanceof CheckEvent || pEvent instanceof UncheckEvent) {
			arg = _checkUncheck.getZkEventInterpreter(pEvent);
		} else if (pEvent instanceof OpenEvent || pEvent instanceof CloseEvent) {
			arg = _openClose.getZkEventInterpreter(pEvent);
		} else {
			arg = _regular.getZkEventInterpreter(pEvent);
		}
		
		return arg;
	}

	/**
	 * Central place for all-fit decision code and zk event attachment. 
	 */
	@Override
	protected void addTrigger(Component pComp, Value pEventName, ZulEvent zEvent,
		List<Statement> pCollector, Context pContext)
		throws BuildException {
		// Anything not a renderer falls to rowRendererChild, which buildNow admits only for
		// components inside a grid.
		if (pComp instanceof ListItemRenderer) {
			listitemRenderer(pComp, zEvent, pEventName, pCollector, pContext);
		} else if (pComp instanceof TreeItemRenderer) {
			treeitemRenderer(pComp, zEvent, pEventName, pCollector, pContext);
		} else if (pComp instanceof RowRenderer) {
			rowRenderer(pComp, pEventName, zEvent, pCollector, pContext);
		} else if (pComp instanceof ListCellRenderer) {
			listcellRenderer(pComp, zEvent, pEventName, pCollector, pContext);
		} else if (pComp instanceof TreeCellRenderer) {
			treecellRenderer(pComp, zEvent, pEventName, pCollector, pContext);
		} else if (pComp instanceof RadioRenderer) {
			radioRenderer(pComp, zEvent, pEventName, pCollector, pContext);
		} else {
			rowRendererChild(pComp, zEvent, pEventName, pCollector, pContext);
		}
	}

	/**
	 * Attaches the event to a component contained in a grid row renderer.
	 */
	private void rowRendererChild(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		// Each handler below emits setEventListener with the listener stored for the event before
		// removing that entry; reading after removal would pass no listener.
		Var colRenderer = (Var) pContext.get(pComp);//lookup if rowRenderer child had not been replaced
		pCollector.add(new MethodInvocation(colRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to a parent component
		RowRenderer rr = Utils.fetchRowRenderer(pComp);
		// With no enclosing row renderer the event entry stays removed and nothing is stored for
		// it.
		if (rr != null) {
			MethodInvocation getRowRenderer = new MethodInvocation(
				yetNotCompiledComponent(((Rows) rr.getParent()).getParent(), pContext),
				"getRowRenderer", new Argument[]{});
			Object trigger;
			// Only a direct row renderer child that has its own renderer is reachable through
			// getColRenderer by index, e.g. the child at position 1 gives getColRenderer("1").
			if (!UiTypes.COMPONENT_INFO.equals(colRenderer.getType())
				&& (((Child) pComp).getParent() instanceof RowRenderer)) {
				int lcIndex = rr.getChildren().getElements().indexOf(pComp);
				MethodInvocation getCellRenderer = new MethodInvocation(getRowRenderer,
					"getColRenderer", new Argument[]{new Value(String.valueOf(lcIndex))});
				trigger = new MethodInvocation(getCellRenderer, "getEventListener", 
					new Argument[]{pEventName});
			} else {
				// The renderer is stored under the event's name so the lookup below can reach its
				// listener.
				String zEventKey = com.fenterix.scomp.Utils.identity2name(zEvent);
				pCollector.add(UiTypes.artifactSetup(zEventKey, colRenderer));//#getEventListener is not accessible => write afresh					
				trigger = new MethodInvocation(UiTypes.artifactLookup(zEventKey),
					"getEventListener", new Argument[]{pEventName});
			}
			// Later action builders find the listener under the same event key, now as an
			// expression reaching it through the compiled parent.
			pContext.put(zEvent, trigger);
		}
	}

	private void treecellRenderer(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		Var lcellRenderer = (Var) pContext.get(pComp);
		pCollector.add(new MethodInvocation(lcellRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to the row parent
		TreeItemRenderer tir = (TreeItemRenderer) ((TreeRow) ((TreeCellRenderer) pComp).getParent()).getParent();
		TreeChildren tc = (TreeChildren) tir.getParent();
		//climb up to the top-level tree children
		while (tc.getParent() instanceof TreeItemRenderer) {
			tc = (TreeChildren) (((TreeItemRenderer) tc.getParent()).getParent());
		}
		MethodInvocation getLirRenderer = new MethodInvocation(
			yetNotCompiledComponent(tc.getParent(), pContext), "getTreeitemRenderer", 
			new Argument[]{});
		// The index is taken among the TreeRow's children, e.g. the second cell gives
		// getCellRenderer("1").
		int lcIndex = ((TreeCellRenderer) pComp).getParent().getChildren().getElements().indexOf(pComp);
		MethodInvocation getCellRenderer = new MethodInvocation(getLirRenderer, 
			"getCellRenderer", new Argument[]{new Value(String.valueOf(lcIndex))});
		pContext.put(zEvent, new MethodInvocation(getCellRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

	private void listcellRenderer(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		Var lcellRenderer = (Var) pContext.get(pComp);
		pCollector.add(new MethodInvocation(lcellRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to parent component
		ListItemRenderer lir = (ListItemRenderer) ((ListCellRenderer) pComp).getParent();
		MethodInvocation getLirRenderer = new MethodInvocation(
			yetNotCompiledComponent(lir.getParent(), pContext), "getItemRenderer", new Argument[]{});
		// The index is the cell's position among the list item renderer's children, passed as a
		// string argument.
		int lcIndex = lir.getChildren().getElements().indexOf(pComp);
		MethodInvocation getCellRenderer = new MethodInvocation(getLirRenderer, 
			"getCellRenderer", new Argument[]{new Value(String.valueOf(lcIndex))});
		pContext.put(zEvent, new MethodInvocation(getCellRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

	private void rowRenderer(Component pComp, Value pEventName, ZulEvent zEvent,
		List<Statement> pCollector, Context pContext) throws BuildException {
		Var rowRenderer = (Var) pContext.get(pComp);
		pCollector.add(new MethodInvocation(rowRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		// Ctrl keys are set as a Groovy-quoted value next to the listener; the item, row and radio
		// renderer handlers do this, cell renderers and row children do not.
		if (zEvent instanceof CtrlKeyEvent) {
			pCollector.add(new MethodInvocation(rowRenderer, "setCtrlKeys", 
				(new Argument[]{new Value(((CtrlKeyEvent)zEvent).getCtrlKeys(), ValueQuote.DEFAULT_GROOVY)})));
		}
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to the component
		MethodInvocation getRenderer = new MethodInvocation(
			yetNotCompiledComponent(((RowRenderer) pComp).getParent(), pContext), 
			"getRowRenderer", new Argument[]{});
		pContext.put(zEvent, new MethodInvocation(getRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

	private void treeitemRenderer(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		TreeChildren tc = (TreeChildren) ((TreeItemRenderer) pComp).getParent();
		//climb up to the top-level tree children
		while (tc.getParent() instanceof TreeItemRenderer) {
			tc = (TreeChildren) (((TreeItemRenderer) tc.getParent()).getParent());
		}
		// The renderer is looked up by the tree's renderer id rather than by the component, so
		// every nested item resolves to the one top-level renderer.
		Var titemRenderer = (Var) pContext.get(ModelDrivenTreeBuilder.getTItemRendererId(tc.getParent()));
		pCollector.add(new MethodInvocation(titemRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		if (zEvent instanceof CtrlKeyEvent) {
			pCollector.add(new MethodInvocation(titemRenderer, "setCtrlKeys", 
				(new Argument[]{new Value(((CtrlKeyEvent)zEvent).getCtrlKeys(), ValueQuote.DEFAULT_GROOVY)})));
		}
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to the component
		MethodInvocation getRenderer = new MethodInvocation(
			yetNotCompiledComponent(tc.getParent(), pContext), "getTreeitemRenderer", new Argument[]{});
		pContext.put(zEvent, new MethodInvocation(getRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

	private void radioRenderer(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		Var radioRenderer = (Var) pContext.get(pComp);
		pCollector.add(new MethodInvocation(radioRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		if (zEvent instanceof CtrlKeyEvent) {
			pCollector.add(new MethodInvocation(radioRenderer, "setCtrlKeys", 
				(new Argument[]{new Value(((CtrlKeyEvent)zEvent).getCtrlKeys(), ValueQuote.DEFAULT_GROOVY)})));
		}
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to the component
		MethodInvocation getRenderer = new MethodInvocation(
			yetNotCompiledComponent(((RadioRenderer) pComp).getParent(), pContext), 
			"getRenderer", new Argument[]{});
		// A radio renderer's listener is reached through the parent's getRenderer, not an item or
		// row renderer getter.
		pContext.put(zEvent, new MethodInvocation(getRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

	private void listitemRenderer(Component pComp, ZulEvent zEvent, Value pEventName,
		List<Statement> pCollector, Context pContext) throws BuildException {
		Var litemRenderer = (Var) pContext.get(pComp);
		pCollector.add(new MethodInvocation(litemRenderer, "setEventListener", 
			(new Argument[]{pEventName, (Argument)pContext.get(zEvent)})));
		if (zEvent instanceof CtrlKeyEvent) {
			pCollector.add(new MethodInvocation(litemRenderer, "setCtrlKeys", 
				(new Argument[]{new Value(((CtrlKeyEvent)zEvent).getCtrlKeys(), ValueQuote.DEFAULT_GROOVY)})));
		}
		pContext.remove(zEvent);
		//has been lazily detached in a preBuilder but needs to be attached directly to the component
		MethodInvocation getRenderer = new MethodInvocation(
			yetNotCompiledComponent(((ListItemRenderer) pComp).getParent(), pContext), 
			"getItemRenderer", new Argument[]{});
		pContext.put(zEvent, new MethodInvocation(getRenderer, "getEventListener", 
			new Argument[]{pEventName}));
	}

}
