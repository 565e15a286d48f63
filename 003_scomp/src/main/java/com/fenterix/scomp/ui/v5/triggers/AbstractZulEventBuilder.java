/*
 * Compiles a ZUL event into a trigger variable of the ZK trigger type and registers it as an event
 * listener on the component bound to the event. On the first build for an event, commonPostTrigger
 * declares the trigger and stores it in the Context under the event. It then collects the
 * addAction statements through addActions and emits an addEventListener call, with the event name
 * taken from getType. Later builds of an event already in the Context only append more actions.
 * Subclasses decide through buildNow whether to build, and supply the interpreter through
 * getZkEventInterpreter.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Event;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Condition;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.DeferredIdEvaluation;
import com.fenterix.scomp.code.IdReference;
import com.fenterix.scomp.code.IfThenElse;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.components.api.ClosePopup;
import com.fenterix.ui.zul.beans.components.api.OpenPopup;
import com.fenterix.ui.zul.beans.components.api.OpenPopupInXY;
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.ColSizeEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MaximizeEvent;
import com.fenterix.ui.zul.beans.events.MinimizeEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.ScrollEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.fenterix.ui.zul.beans.events.ZIndexEvent;

public abstract class AbstractZulEventBuilder extends AbstractTriggerBuilder {
  static final Logger LOG = LoggerFactory.getLogger(AbstractZulEventBuilder.class);

  /**
   * Maps the predicate that links a component to an event onto the event name.
   * getEventByReferringProperty uses it for event kinds whose name their class does not fix.
   */
  public static final Map<Element, Value> PROPERTY_TO_EVENT_MAP = buildProperty2EventMap();

  /**
   * Guard for the download and non-HTML print actions; the string goes into the generated
   * condition unchanged.
   */
  public static final Condition NON_IE = new Condition("!__IE");

  @Override
  public Set<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
    return Collections.emptySet();
  }

  @Override
  public List<Statement> build(final RdfBean pArtifact, final Context pContext,
      final ConstantResolver pConstantResolver) throws BuildException {
    // Stays empty when the event has no commands or when buildNow rejects the component, so
    // nothing is generated in those cases.
    List<Statement> ret = Collections.emptyList();
    ZulEvent zEvent = (ZulEvent)pArtifact;

    if (zEvent.hasCommandsToExecute() && !zEvent.getCommandsToExecute().getElements().isEmpty()) {
      Component comp = getBoundComponent(zEvent);
      if (buildNow(comp)) {
        // An event already in the Context has its trigger declared, so only addAction statements
        // are produced. On this path the special list that addActions returns is not used.
        if (pContext.contains(zEvent)) {
          ret = new ArrayList<Statement>(zEvent.getCommandsToExecute().size());
          addActions(zEvent, pContext, ret);
        }
        else {
          ret = commonPostTrigger(comp, zEvent, pContext);
        }
      }
    }

    return ret;
  }

  private List<Statement> commonPostTrigger(Component pComp, ZulEvent pZEvent, Context pContext) throws BuildException {
    List<Statement> stmnts = new ArrayList<Statement>(3);
    // The variable name comes from the component's name; a component named okBtn gives
    // okBtnTrigger.
    Var trigger = new Var(pComp.getOneName()+"Trigger", UiTypes.ZK_TRIGGER);
    // Must be stored before addActions, which reads the trigger variable back from the Context
    // under this event.
    pContext.put(pZEvent, trigger);
    // Records the button-popup flag that ButtonAutodisableProcessor later reads from the same
    // Context.
    checkButtonPopup(pComp, pZEvent, pContext);

    // add actions, build ZkTrigger:
    List<Statement> actions = new ArrayList<Statement>(2);
    List<Statement> specialIEActions = addActions(pZEvent, pContext, actions);

    boolean atLeastOneSpecialIEAction = !specialIEActions.isEmpty();
    // Every special statement is also in actions, so a larger actions list means at least one
    // ordinary action. With 3 actions of which 1 is a download, 3 > 1 holds and the mixed branch
    // runs.
    boolean atLeastOneNonSpecialIEAction = actions.size() > specialIEActions.size();
    
    VarDeclaration triggerInstantiation = new VarDeclaration(trigger, new ConstructorInvocation(
        trigger.getType(), getZkEventInterpreter(pZEvent)));
    // we only need to add the trigger as event listener if at least one action is added:
    List<Statement> triggerAsListenerTargetCollection = stmnts;

    // When special actions are present, neither branch emits the capture-into setting.
    if(atLeastOneSpecialIEAction) {
      IfThenElse specialIEActionIf = new IfThenElse();
      specialIEActionIf.setIf(NON_IE);
      specialIEActionIf.setThen(specialIEActions);
      stmnts.add(specialIEActionIf);

      if(atLeastOneNonSpecialIEAction) {
        // Inserted at index 0 in reverse order, so the declaration comes first and
        // setPageflowContext second, both ahead of the IfThenElse added above.
        stmnts.add(0, new MethodInvocation(trigger, "setPageflowContext", PfTypes.PFC));
        stmnts.add(0, triggerInstantiation);

        // remove those actions which have already been added:
        actions.removeAll(specialIEActions);
        // After removeAll the list holds only ordinary actions, which follow the if, so special
        // statements are not emitted twice.
        stmnts.addAll(actions);
      } // if(atLeastOneNonSpecialIEAction)
      else {
        // Only special actions: the declaration, the context setup and the listener registration
        // go into the list object passed to setThen rather than into stmnts. stmnts then holds
        // just the IfThenElse.
        triggerAsListenerTargetCollection = specialIEActions;
        specialIEActions.add(0, new MethodInvocation(trigger, "setPageflowContext", PfTypes.PFC));
        specialIEActions.add(0, triggerInstantiation);
      } // else[if(atLeastOneNonSpecialIEAction)]
    } // if(atLeastOneSpecialIEAction)
    else {
      // Ordinary case order: declaration, setPageflowContext, optional setCaptureInto, then the
      // actions; addTrigger appends addEventListener last.
      stmnts.add(triggerInstantiation);
      stmnts.add(new MethodInvocation(trigger, "setPageflowContext", PfTypes.PFC));
      addCaptureIntoSetting(pZEvent, trigger, stmnts, pContext);
      stmnts.addAll(actions);
    } // else cp. if(atLeastOneSpecialIEAction)

    // Appends the listener registration to the list chosen above, after the trigger declaration in
    // every branch.
    addTrigger(pComp, getType(pZEvent, pComp), pZEvent, triggerAsListenerTargetCollection, pContext);
    return stmnts;
  }

  protected void addTrigger(final Component pComp, final Value pEventName, final ZulEvent zEvent,
      final List<Statement> pCollector, final Context pContext) throws BuildException {
    // A Window is addressed through COMPONENT_SPACE and any other component through a generated
    // lookup. The listener argument is the trigger variable registered in the Context under the
    // event.
    pCollector.add(new MethodInvocation((pComp instanceof Window) ? UiTypes.COMPONENT_SPACE // FIXME:
                                                                                            // do we
                                                                                            // need to
                                                                                            // utilize
                                                                                            // here
                                                                                            // also
                                                                                            // Utils
                                                                                            // ;
                                                                                            // see
                                                                                            // use
                                                                                            // there
                                                                                            // in grid
                                                                                            // context
                                                                                            // - also
                                                                                            // e.g. in
                                                                                            // "checkButtonPopup"
            : UiTypes.componentLookup(pComp, pContext), "addEventListener", pEventName,
        (com.fenterix.scomp.code.Argument)pContext.get(zEvent)));
  }

  private void addCaptureIntoSetting(final ZulEvent pZEvent, final Var pTrigger,
      final List<Statement> pCollector, final Context pContext) throws BuildException {
    // Only an InputEvent that names a capture target gets setCaptureInto, pointing at that
    // target's generated argument from the Context.
    if (pZEvent instanceof InputEvent) {
      InputEvent ievent = (InputEvent)pZEvent;
      if (ievent.hasCaptureValueInto()) {
        pCollector
            .add(new MethodInvocation(pTrigger, "setCaptureInto", (Argument)pContext.get(ievent
                .getOneCaptureValueInto())));
      }
    }
  }

  /**
   * Determines whether a ZkTrigger is going to be built.
   */
  protected abstract boolean buildNow(Component pComp);

  /**
   * Returns the expression that evaluates to an object that implements ZkEventInterpreter.
   */
  public abstract Argument getZkEventInterpreter(ZulEvent pZEvent) throws BuildException;

  protected Type getZkInterpreterType(ZulEvent pTrigger) {
    Type type;
    // A close event on a Window uses the regular interpreter. On any other component it uses the
    // open/close interpreter, which matches getType mapping it to ON_OPEN there.
    if (pTrigger instanceof OpenEvent)
      type = UiTypes.ZK_OPEN_CLOSE;
    else if (pTrigger instanceof CloseEvent)
      type = (getBoundComponent(pTrigger) instanceof Window) ? UiTypes.REGULAR_ZK_EVENT_INTERPRETER
          : UiTypes.ZK_OPEN_CLOSE;
    else if (pTrigger instanceof CtrlKeyEvent)
      type = UiTypes.ZK_ON_CTRL_KEYS_INTERPRETER;
    else if (pTrigger instanceof CheckEvent || pTrigger instanceof UncheckEvent)
      type = UiTypes.ZK_CHECK_UNCHECK;
    else
      type = UiTypes.REGULAR_ZK_EVENT_INTERPRETER;
    return type;
  }

  protected void checkButtonPopup(Component pComp, ZulEvent zEvent, Context pContext) {
    if (pComp instanceof Button && zEvent.hasCommandsToExecute()) {
      List commandList = zEvent.getCommandsToExecute().getElements();
      for (Object o : commandList) {
        if ((o instanceof OpenPopup) || (o instanceof ClosePopup) || (o instanceof OpenPopupInXY)) {
          // The key is the component's string form plus a suffix, the same form
          // ButtonAutodisableProcessor checks. One matching command is enough, and further matches
          // overwrite the same entry.
          pContext.put(pComp + "hasCommandOpenPopup", "noAutodisable");
        }
      }
    }
  }

  protected Value getType(final ZulEvent pEvent, final Component pBoundComponent)
      throws BuildException {
    Value type;
    // Branches are tested in this order, so a type tested earlier wins over a later one it also
    // matches.
    if (pEvent instanceof ZIndexEvent)
      type = UiTypes.ON_Z_INDEX;
    else if (pEvent instanceof CheckEvent || pEvent instanceof UncheckEvent)
      type = UiTypes.ON_CHECK;
    else if (pEvent instanceof ScrollEvent) {
      /*
       * The concrete scroll event type (e.g. onScroll or onScrolling) is given by the
       * property that refers to the event.
       */
      type = getEventByReferringProperty(pEvent);
    }
    else if (pEvent instanceof PagingEvent)
      type = UiTypes.ON_PAGING;
    else if (pEvent instanceof SelectEvent)
      type = UiTypes.ON_SELECT;
    else if (pEvent instanceof OpenEvent)
      type = UiTypes.ON_OPEN;
    else if (pEvent instanceof CloseEvent)
      type = (pBoundComponent instanceof Window) ? UiTypes.ON_CLOSE : UiTypes.ON_OPEN;
    else if (pEvent instanceof SizeEvent) {
      // Starts as ON_SIZE and narrows to ON_MAXIMIZE or ON_MINIMIZE for those subtypes.
      SizeEvent se = (SizeEvent)pEvent;
      type = UiTypes.ON_SIZE;
      if (se instanceof MaximizeEvent)
        type = UiTypes.ON_MAXIMIZE;
      else if (se instanceof MinimizeEvent)
        type = UiTypes.ON_MINIMIZE;
    }
    else if (pEvent instanceof MoveEvent)
      type = UiTypes.ON_MOVE;
    else if (pEvent instanceof MouseEvent) {
      /*
       * This includes DropEvent.
       */
      if (pEvent instanceof DropEvent) {
        type = UiTypes.ON_DROP;
      }
      else {
        type = getEventByReferringProperty(pEvent);
      }
    }
    else if (pEvent instanceof CtrlKeyEvent)
      type = UiTypes.ON_CTRL_KEY;
    else if (pEvent instanceof KeyEvent)
      type = getEventByReferringProperty(pEvent);
    else if (pEvent instanceof InputEvent)
      type = getEventByReferringProperty(pEvent);
    else if (pEvent instanceof SelectionEvent)
      type = UiTypes.ON_SELECTION;
    else if (pEvent instanceof ColSizeEvent)
      type = UiTypes.ON_COL_SIZE;
    else {
      // Any event type not listed above is also resolved through the referring property.
      type = getEventByReferringProperty(pEvent);
    }

    // Only the referring-property lookup can give null here, when no predicate pointing at the
    // event is in PROPERTY_TO_EVENT_MAP.
    if (type == null)
      throw new BuildException(String.format("Could not determine zul event type for %s/%s", pEvent
          .getClass().getSimpleName(), pEvent.getIdentity()));

    return type;
  }

  /*
   * Determines event type by property with which event is referred to its bound component.
   * E.g. scroll event may be instance of OnScroll or R_ON_SCROLLING etc.
   */
  private Value getEventByReferringProperty(final Event pEvent) {
    Model m = pEvent.getSpace().getModel();
    Value v = null;
    // Scans every triple that has the event as its object and returns the first predicate found in
    // the map. When several mapped predicates exist, the model's iteration order decides the
    // result.
    for (Triple t : m.find(TriplePos.OBJECT, pEvent.getIdentity())) {
      Element e = t.getElementAt(TriplePos.PREDICATE);
      v = PROPERTY_TO_EVENT_MAP.get(e);
      if(v != null)
        break;
    }
    return v;
  }

  protected MethodInvocation yetNotCompiledComponent(final Component pComp,
      final Context pContext) {
    // Looks the component up by id at run time through getFellow on COMPONENT_SPACE, with the id
    // evaluated deferred and quoted for Groovy.
    return new MethodInvocation(UiTypes.COMPONENT_SPACE, "getFellow",
        new DeferredIdEvaluation(new IdReference(pComp, pContext), ValueQuote.DEFAULT_GROOVY));
  }

  private static Map<Element, Value> buildProperty2EventMap() {
    // Lookups depend on equals and hashCode of the predicate Elements found in the model, since
    // those are matched against these keys.
    Map<Element, Value> eventMap = new HashMap<Element, Value>();
    eventMap.put(R2bHelper.P_CZE_ON_BLUR, UiTypes.ON_BLUR);
    eventMap.put(R2bHelper.P_CZE_ON_FOCUS, UiTypes.ON_FOCUS);
    eventMap.put(R2bHelper.P_CZE_ON_SORT, UiTypes.ON_SORT);
    eventMap.put(R2bHelper.P_CZE_ON_TIMER, UiTypes.ON_TIMER);
    // The going-to-close property maps to ON_CLOSE, the same name getType gives a CloseEvent on a
    // Window.
    eventMap.put(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, UiTypes.ON_CLOSE);
    eventMap.put(R2bHelper.P_CZE_ON_CHANGE, UiTypes.ON_CHANGE);
    eventMap.put(R2bHelper.P_CZE_ON_CHANGING, UiTypes.ON_CHANGING);
    eventMap.put(R2bHelper.P_CZE_ON_SCROLL, UiTypes.ON_SCROLL);
    eventMap.put(R2bHelper.P_CZE_ON_SCROLLING, UiTypes.ON_SCROLLING);
    eventMap.put(R2bHelper.P_CZE_ON_CLICK, UiTypes.ON_CLICK);
    eventMap.put(R2bHelper.P_CZE_ON_RIGHT_CLICK, UiTypes.ON_RIGHT_CLICK);
    eventMap.put(R2bHelper.P_CZE_ON_DOUBLE_CLICK, UiTypes.ON_DOUBLE_CLICK);
    eventMap.put(R2bHelper.P_CZE_ON_OK, UiTypes.ON_OK);
    eventMap.put(R2bHelper.P_CZE_ON_CANCEL, UiTypes.ON_CANCEL);
    eventMap.put(R2bHelper.P_CZE_ON_SELECT, UiTypes.ON_SELECT);
    eventMap.put(R2bHelper.P_CZE_ON_SELECTION, UiTypes.ON_SELECTION);
    return eventMap;
  }
}
