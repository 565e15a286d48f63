/*
 * Turns a user-interaction element into a form constructor invocation added as a step command. The
 * form invocation is bracketed by on-active commands before it and on-leave commands after it. The
 * form id is the local name of the document the interaction references, and Pre/Post variants are
 * derived from it. The three command-list slots are built by toCommandArray, which skips commands
 * flagged to be ignored in execution.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.UserInteraction;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.var.beans.Command;

import java.util.ArrayList;
import java.util.List;

public class UserInteractionBuilder extends GraphicalElementBuilder {

  @Override
  protected void addSpecificActions(GraphicalElement pElement, Var pStep,
      List<Statement> pStmntCollector, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    ConstructorInvocation ci = new ConstructorInvocation();
    ci.setType(PfTypes.FORM);
    // All nine positional slots are filled below before the invocation is used, and their order
    // must match the FORM constructor's parameters.
    Argument[] ciArgs = new Argument[9];
    ci.setArgs(ciArgs);
    UserInteraction uiElement = (UserInteraction) pElement;
    Element uieIdentity = uiElement.getIdentity();
    // Takes the object of the (identity, P_PF_USER_INTERACTION) triple; its absence is a
    // definition error.
    Element ui = uiElement.getSpace().getModel().findOne(TriplePos.OBJECT,
        MutablePattern.newSP(uieIdentity, R2bHelper.P_PF_USER_INTERACTION));
    if (ui == null) {
      throw new WrongResourceDefinitionException(String.format("User interaction %s displays no value for %s",
          uiElement.getIdentity(), R2bHelper.P_PF_USER_INTERACTION), uieIdentity);
    }

    // A reference that resolves to no document raises a plain BuildException rather than
    // WrongResourceDefinitionException.
    Document uiDoc = ((RdfDocument) uiElement.getSpace()).getReferences().getDocumentFromReference(ui);
    if (uiDoc == null) {
      throw new BuildException(String.format("MissingReference %s when dealing with user interaction %s",
          ui, uiElement.getIdentity()));
    }
    Element uiDocPimRef = uiDoc.getIdentity();

    String formId = uiDocPimRef.asURIRef().getLocalName();
    ciArgs[0] = new Value(formId, ValueQuote.DEFAULT_GROOVY); // the referenced document's local name serves as form id
    // For example, formId "orderForm" yields "orderFormPre" and "orderFormPost".
    ciArgs[1] = new Value(formId + "Pre", ValueQuote.DEFAULT_GROOVY);
    ciArgs[2] = new Value(formId + "Post", ValueQuote.DEFAULT_GROOVY);
    // Modal defaults to false and stopHere to true when absent; when present, both come from
    // arguments already built in the context. advanceIfNoValid is a literal, true only if the
    // property is present and true.
    ciArgs[3] = uiElement.hasModal() ?
        (Argument) pContext.get(uiElement.getModal()) : Value.BOOLEAN_FALSE;
    ciArgs[4] = uiElement.hasStopHere() ?
        (Argument) pContext.get(uiElement.getStopHere()) : Value.BOOLEAN_TRUE;
    ciArgs[5] = uiElement.hasAdvanceIfNoValid() && uiElement.getOneAdvanceIfNoValid()
        ? Value.BOOLEAN_TRUE : Value.BOOLEAN_FALSE;
    // Absent command lists become empty COMMAND arrays, so slots 6 to 8 are never null.
    if (uiElement.hasOnInit()) {
      ciArgs[6] = toCommandArray(uiElement.getOnInit().getElements(), pContext);
    } else {
      ciArgs[6] = new ArrayInitialization(PfTypes.COMMAND, new Argument[0]);
    }
    if (uiElement.hasAfterLoading()) {
      ciArgs[7] = toCommandArray(uiElement.getAfterLoading().getElements(), pContext);
    } else {
      ciArgs[7] = new ArrayInitialization(PfTypes.COMMAND, new Argument[0]);
    }
    if (uiElement.hasOnContinuation()) {
      ciArgs[8] = toCommandArray(uiElement.getOnContinuation().getElements(), pContext);
    } else {
      ciArgs[8] = new ArrayInitialization(PfTypes.COMMAND, new Argument[0]);
    }
    // Statement order sets command order: the on-active commands, then the form, then the on-leave
    // commands. Ignored commands are left out of both loops.
    if (uiElement.hasOnActive()) {
      for (Command c : uiElement.getOnActive().getElements()) {
        if (c.hasIgnoreInExecution() && c.getIgnoreInExecution()) {
          continue;
        }
        addCommand(pStep, (com.fenterix.scomp.code.Argument) pContext.get(c), pStmntCollector);
      }
    }

    addCommand(pStep, ci, pStmntCollector);

    if (uiElement.hasOnLeave()) {
      for (Command c : uiElement.getOnLeave().getElements()) {
      if (c.hasIgnoreInExecution() && c.getIgnoreInExecution()) {
        continue;
      }
        addCommand(pStep, (com.fenterix.scomp.code.Argument) pContext.get(c), pStmntCollector);
      }
    }
  }

  /**
   * Maps each command to its context argument in list order. The result can be empty if every
   * command is ignored.
   */
  private ArrayInitialization toCommandArray(List<Command> pCommands, Context pContext)
      throws BuildException {
    ArrayInitialization ai = new ArrayInitialization();
    ai.setType(PfTypes.COMMAND);
    List<com.fenterix.scomp.code.Argument> args = new ArrayList<com.fenterix.scomp.code.Argument>(pCommands.size());
    for (Command c : pCommands) {
      if (c.hasIgnoreInExecution() && c.getIgnoreInExecution()) {
        continue;
      }
      args.add((com.fenterix.scomp.code.Argument) pContext.get(c));
    }
    ai.setArgs(args);
    return ai;
  }
}
