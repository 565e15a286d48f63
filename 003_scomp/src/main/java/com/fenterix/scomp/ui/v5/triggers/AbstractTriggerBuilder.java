/*
 * Shared base for builders that turn an event's command list into generated statements calling
 * addAction on a trigger variable. addActions reads that variable from the Context, keyed by the
 * event, so a subclass must put it there before the call. Each command's generated argument is
 * also read from the Context. addActions returns the addAction statements the caller must guard
 * separately. getBoundComponent and isPfCommand serve subclasses.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.desktop.beans.DesktopCommand;
import com.fenterix.pfui.beans.pf.ChooseOption;
import com.fenterix.pfui.beans.pf.Download;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.pfui.beans.ui.ConditionalEvent;
import com.fenterix.pfui.beans.ui.Event;
import com.fenterix.pfui.beans.ui.MeasureCommand;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.PrintComponent;
import com.fenterix.ui.zul.beans.events.StopPropagation;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.PrintFormatEnum;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * TODO Link actions of reversible commands and their reversions.
 */

public abstract class AbstractTriggerBuilder implements ArtifactBuilder {
  private static final Logger LOG = LoggerFactory.getLogger(AbstractTriggerBuilder.class);

  @Override
  public boolean ignoreIfAlreadyCompiled() {
    return false;
  }

  /**
   * Adds the given actions as invocations of ZkTrigger.
   */
  protected List<Statement> addActions(final Event pEvent, final Context pContext,
      final List<Statement> pCollector) throws BuildException {
    // Collects only plain (non-reversible) addAction statements for downloads and non-HTML prints.
    // Each one is also added to pCollector, so the returned list is a subset of what this call
    // added.
    List<Statement> specialActionStmnts = new ArrayList<Statement>(2);
    boolean reverse = false;
    if(pEvent instanceof ConditionalEvent) {
      ConditionalEvent ctrigger = (ConditionalEvent)pEvent;
      // Inverse execution is on only when the flag is both present and true; a missing flag counts
      // as false.
      reverse = ctrigger.hasExecuteInverseInElse() && ctrigger.getExecuteInverseInElse();
    } // if()

    // Must already be in the context under this event, because every addAction statement below is
    // aimed at it.
    MethodInvocationTarget triggerVar = (MethodInvocationTarget)pContext.get(pEvent);
    if (pEvent.hasCommandsToExecute()) {
      CommandList actionList = pEvent.getCommandsToExecute();
      for (Command action : actionList.getElements()) {
        // Commands flagged to be ignored in execution produce no statement and no warning, unlike
        // commands missing from the context.
        if (action.hasIgnoreInExecution() && action.getIgnoreInExecution())
          continue;
        if (pContext.contains(action)) { // command has not been ignored:
          Argument actionVar = (Argument)pContext.get(action);
          // Commands that isPfCommand does not exclude are wrapped in a PF_COMMAND_WRAPPER
          // constructor call, which also takes the pageflow context variable.
          if(isPfCommand(action))
            actionVar = new ConstructorInvocation(UiTypes.PF_COMMAND_WRAPPER, actionVar, VarTypes.PFC);

          if(Utils.isReversible(action)) {
            // A reversible command runs in its own direction for UI state A. With reverse set, a
            // second call runs it in the opposite direction for UI state B, so one command yields
            // two addAction statements.
            pCollector.add(new MethodInvocation(triggerVar, "addAction",
                actionVar, UiTypes.UI_STATE_A, Utils.getDirection(action)));
            if(reverse) {
              pCollector.add(new MethodInvocation(triggerVar, "addAction",
                  actionVar, UiTypes.UI_STATE_B, Utils.getOppositeDirection(action)));
            } // if(reverse)
          } // if(isReversible()
          else {
            MethodInvocation addActionStmnt = new MethodInvocation(triggerVar, "addAction", actionVar);
            pCollector.add(addActionStmnt);

            // some commands cannot be executed properly in IE but still need to be
            // build to ensure compilability -> wrap them in "IF NON_IE THEN <action> ELSE ();":
            if(isDownloadOrNonHtmlPrint(action)) {
              // The same statement object goes into both lists, so the caller can find it again
              // inside pCollector.
              specialActionStmnts.add(addActionStmnt);
            } // if(isDownloadOrNonHtmlPrint(pAction))
          }
        } // if(context.contains())
        else {
          // Logged and skipped rather than thrown, so the build continues with the remaining
          // commands.
          LOG.warn(
              "Skipping action {}/{} because it's not to be found in the context", action, action
                  .getIdentity());
        }
      } // for()
    }

    return specialActionStmnts;
  }

  private boolean isDownloadOrNonHtmlPrint(final Command pAction) {
    // && binds tighter than ||, so any Download qualifies, while a PrintComponent qualifies only
    // when its format is not PRINT_AS_HTML.
    return pAction instanceof Download ||
        pAction instanceof PrintComponent &&
            ((PrintComponent)pAction).getPrintFormat() != PrintFormatEnum.PRINT_AS_HTML;
  }

  protected boolean isPfCommand(final Command pCommand) {
    // Defined by exclusion: any command not of these five kinds counts as a pageflow command and
    // gets wrapped in addActions.
    return !(pCommand instanceof StopPropagation) && !(pCommand instanceof ComponentCommand) &&
        !(pCommand instanceof MeasureCommand) && !(pCommand instanceof ChooseOption) &&
        !(pCommand instanceof DesktopCommand);
  }

  protected Component getBoundComponent(final Event pEvent) {
    RdfBeanSpace space = pEvent.getSpace();
    Model m = space.getModel();
    // Finds one triple whose object is the event's identity and takes its subject, the component
    // that refers to the event through some property. If several components refer to it, the Model
    // decides which one findOne returns.
    Element boundComponentRef = m.findOne(TriplePos.SUBJECT, MutablePattern.newO(pEvent.getIdentity()));
    return (Component)space.get(boundComponentRef); 
  }
}
