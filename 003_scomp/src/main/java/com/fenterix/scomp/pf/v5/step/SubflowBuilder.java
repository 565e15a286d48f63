/*
 * Generates the statements that declare and configure a subflow command for a subpageflow call,
 * then attach it to a step. addSpecificActions names a variable and delegates to
 * buildSubflowCommand, which resolves the called start event, declares the command and adds input
 * mappings, then output mappings. Two maps held in the context act as shared caches and are filled
 * on first miss: "startEvents" maps a start-event name to its pageflow mapping, and
 * "pfParameterMappings" maps a parameter key to its name and mandatory flag. Later calls that
 * refer to the same start event or parameter reuse the stored entry and skip the validation that
 * produced it.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.clerk.scomp.PfMapping;
import com.fenterix.clerk.scomp.PfParameterMapping;
import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.pfui.beans.pf.SubPageflowCall;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;
import com.fenterix.var.beans.Parameter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class SubflowBuilder extends GraphicalElementBuilder {

  @Override
  protected void addSpecificActions(GraphicalElement pElement, Var pStep,
      List<Statement> pStmntCollector, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    SubPageflowCall spc = (SubPageflowCall) pElement;
    // The "subflow" base name goes through the context's name adapter to form the variable name.
    // buildSubflowCommand adds the declaration to the collector before addCommand adds its
    // statement, so the variable is declared before it is used.
    Var subflowCommand = new Var(pContext.getNameAdapter().transform("subflow"), PfTypes.SUBFLOW);
    buildSubflowCommand(spc, subflowCommand, pContext, pStmntCollector);
    addCommand(pStep, subflowCommand, pStmntCollector);
  }

  /**
   * Requires the context to hold both the "startEvents" and "pfParameterMappings" maps; if either
   * is absent, the map lookup throws a NullPointerException. The method throws when no start event
   * is linked, when the start event cannot be resolved on a cache miss, or when an assignment is
   * invalid.
   */
  public static void buildSubflowCommand(SubPageflowCall pSpc, Var pSubflowCommand,
      Context pContext, List<Statement> pStmntCollector) throws WrongResourceDefinitionException {
    // The object of the P_PF_TO_CALL triple is the called start event. Its identity is used as the
    // cache key even before the reference is checked for validity.
    Triple triple = pSpc.getSpace().getModel().findOne(pSpc.getIdentity(),
        R2bHelper.P_PF_TO_CALL, null);
    if (triple == null) {
      throw new WrongResourceDefinitionException("No subflow has been specified", pSpc.getIdentity());
    }
    Element startEvent = triple.getObject();

    String startEventId = Utils.identity2name(startEvent);
    Map<String, PfMapping> startEvents = (Map)pContext.getProperty("startEvents");
    PfMapping pfMapping = startEvents.get(startEventId);
    // On a cache miss the linked start event must resolve. Its mapping is then read from its
    // containing document and stored, so later calls to the same start event skip isToCallValid
    // entirely.
    if (pfMapping == null) {
      if (!pSpc.isToCallValid()) {
        throw new WrongResourceDefinitionException(String.format("Subflow invocation %s: cannot determine start event",
            Utils.buildReadablePath(pSpc)), pSpc.getIdentity());
      }
      pfMapping = readPfIdFromDefinition(pSpc.getToCall());
      startEvents.put(startEventId, pfMapping);
    }
    String pfId = pfMapping.getPfId();

    // the third constructor argument is false when the subflow is spawned
    VarDeclaration subflowDeclaration = new VarDeclaration(pSubflowCommand,
        new ConstructorInvocation(PfTypes.SUBFLOW, new Argument[] {new Value(pfId, ValueQuote.DEFAULT_GROOVY),
            new Value(startEventId, ValueQuote.DEFAULT_GROOVY),
            pSpc.hasSpawn() && pSpc.getSpawn() ? Value.BOOLEAN_FALSE : Value.BOOLEAN_TRUE}));
    // Arguments are pfId, startEventId and a flag that is false only when spawn is present and
    // true. For example, an absent spawn or spawn=false gives true.
    pStmntCollector.add(subflowDeclaration);
    // The spawned label is set whenever the spawn property exists and a tab name is present,
    // whatever spawn's boolean value is.
    if (pSpc.hasSpawn() && pSpc.hasSpawnedTabName()) {
      pStmntCollector.add(new MethodInvocation(pSubflowCommand, "setMapping",
          new Argument[] {new Value("spawnedPfLabel", ValueQuote.DEFAULT_GROOVY),
              new Value(pSpc.getOneSpawnedTabName(), ValueQuote.DEFAULT_GROOVY)}));
    }
    // Inputs are processed before outputs, each in collection order. An invalid assignment is
    // logged and stops the build.
    Collection<InAssignment> inputAssignments = pSpc.getInAssignment();
    Collection<OutAssignment> outputAssignments = pSpc.getOutAssignment();
    // Parameter mappings are shared across all subflow calls built with this context. Entries
    // stored by inputs here are visible to outputs and to later calls.
    Map<String, PfParameterMapping> parameterMappings = (Map)pContext.getProperty("pfParameterMappings");
    for (InAssignment inputAssignment : inputAssignments) {
      try {
        processInputAssignment(inputAssignment, pSubflowCommand, parameterMappings, pContext, pStmntCollector);
      } catch (Exception ex) {
        LoggerFactory.getLogger(SubflowBuilder.class).error(ex.getMessage(), ex);
        // Only WrongResourceDefinitionException is rethrown. Any other exception is logged and the
        // loop continues with the next assignment, so that assignment produces no mapping
        // statement.
        if (ex instanceof WrongResourceDefinitionException) {
          throw (WrongResourceDefinitionException) ex;
        }
      }
    }
    for (OutAssignment outputAssignment : outputAssignments) {
      try {
        processOutputAssignment(outputAssignment, pSubflowCommand, parameterMappings, pContext, pStmntCollector);
      } catch (Exception ex) {
        LoggerFactory.getLogger(SubflowBuilder.class).error(ex.getMessage(), ex);
        if (ex instanceof WrongResourceDefinitionException) {
          throw (WrongResourceDefinitionException) ex;
        }
      }
    }
  }

  /**
   * The pageflow id is identity2name of the document that contains the start event, paired with
   * the document's name. The cast needs the start event's container space to be an RdfDocument.
   */
  public static PfMapping readPfIdFromDefinition(StartEvent pStartEvent) {
    Document rdfdoc = ((RdfDocument)pStartEvent.getContainer().getSpace()).getDocument();
    return new PfMapping(Utils.identity2name(rdfdoc), rdfdoc.getOneName());
  }

  /**
   * An output assignment without a 'to' is skipped silently. Otherwise 'to' must be valid and
   * 'from' must be present before any statement is emitted.
   */
  private static void processOutputAssignment(OutAssignment outputAssignment, Var pSubflowCommand,
      Map<String, PfParameterMapping> pParameterMappings, Context pContext, List<Statement> pStmntCollector)
          throws BuildException {
    if (!outputAssignment.hasOutAssignTo()) {
      return;
    }
    if (!outputAssignment.isOutAssignToValid()) {
      throw new WrongResourceDefinitionException(String.format("Broken reference 'to' in output assignment %s",
          Utils.buildReadablePath(outputAssignment)), outputAssignment.getIdentity());
    }
    if (!outputAssignment.hasOutAssignFrom()) {
      throw new WrongResourceDefinitionException(String.format("Output assignment %s lacks 'from'",
          Utils.buildReadablePath(outputAssignment)), outputAssignment.getIdentity());
    }
    // The cache key here is the local name of the 'from' URI. Input assignments key by
    // identity2name of their 'to' element instead.
    Element from = outputAssignment.getSpace().getModel().findOne(outputAssignment.getIdentity(),
        com.fenterix.var.beans.helper.R2bHelper.P_VAR_OUT_ASSIGN_FROM, null).getObject();
    String pref = from.asURIRef().getLocalName();
    PfParameterMapping pm = pParameterMappings.get(pref);

    String parameterName;

    // On a miss the 'from' parameter and its binding are validated, and its name and mandatory
    // flag are cached. A later hit with the same key skips all three checks.
    if (pm == null) {
      if (!outputAssignment.isOutAssignFromValid()) {
        throw new WrongResourceDefinitionException(String.format("Broken reference 'from' in output assignment %s",
            Utils.buildReadablePath(outputAssignment)), outputAssignment.getIdentity());
      }
      Parameter outAssignFrom = outputAssignment.getOutAssignFrom();
      if (!outAssignFrom.hasBinding()) {
        throw new WrongResourceDefinitionException(String.format("Output assignment %s 'from' displays no binding",
            Utils.buildReadablePath(outAssignFrom)), outAssignFrom.getIdentity());
      }
      if (!outAssignFrom.isBindingValid()) {
        throw new WrongResourceDefinitionException(String.format("Broken reference 'binding' in output assignment 'from' %s",
            Utils.buildReadablePath(outAssignFrom)), outAssignFrom.getIdentity());
      }
      parameterName = outAssignFrom.getOneName();
      pParameterMappings.put(pref, new PfParameterMapping(parameterName, isMandatory(outAssignFrom)));
    } else {
      parameterName = pm.getParameterName();
    }
    // Emits addOutputMapping(parameterName, target), where the target is the argument the context
    // already holds for the 'to' element.
    pStmntCollector.add(new MethodInvocation(pSubflowCommand, "addOutputMapping", new Argument[] {
        new Value(parameterName, ValueQuote.DEFAULT_GROOVY), (Argument) pContext.get(outputAssignment.getOutAssignTo())}));
  }

  /**
   * The 'to' triple must exist before the cache is consulted. Missing 'to' is an error here,
   * unlike outputs, where it means skip.
   */
  private static void processInputAssignment(InAssignment inputAssignment, Var pSubflowCommand,
      Map<String, PfParameterMapping> pParameterMappings, Context pContext, List<Statement> pStmntCollector)
          throws BuildException {
    Triple triple = inputAssignment.getSpace().getModel().findOne(inputAssignment.getIdentity(),
        com.fenterix.var.beans.helper.R2bHelper.P_VAR_IN_ASSIGN_TO, null);
    if (triple == null) {
      throw new WrongResourceDefinitionException(String.format("Input assignment %s lacks 'to'",
          Utils.buildReadablePath(inputAssignment)), inputAssignment.getIdentity());
    }
    String pref = Utils.identity2name(triple.getObject());
    PfParameterMapping pm = pParameterMappings.get(pref);

    String parameterName;
    boolean mandatory;

    // On a miss, 'to' and its binding are validated, and the name and mandatory flag are cached
    // for reuse by later assignments with the same key.
    if (pm == null) {
      if (!inputAssignment.isInAssignToValid()) {
        throw new WrongResourceDefinitionException(String.format("Broken reference 'to' in input assignment %s",
            Utils.buildReadablePath(inputAssignment)), inputAssignment.getIdentity());
      }
      Parameter assignTo = inputAssignment.getInAssignTo();
      if (!assignTo.hasBinding()) {
        throw new WrongResourceDefinitionException(String.format("Input assignment %s 'to' displays no binding",
            Utils.buildReadablePath(assignTo)), assignTo.getIdentity());
      }
      if (!assignTo.isBindingValid()) {
        throw new WrongResourceDefinitionException(String.format("Broken reference 'binding' in input assignment 'to %s",
            Utils.buildReadablePath(assignTo)), assignTo.getIdentity());
      }
      parameterName = assignTo.getOneName();
      mandatory = isMandatory(assignTo);
      pParameterMappings.put(pref, new PfParameterMapping(parameterName, mandatory));
    } else {
      mandatory = pm.isMandatory();
      parameterName = pm.getParameterName();
    }

    // Without a 'from', a mandatory parameter fails the build; an optional one returns without
    // emitting a mapping. For example, visibility INPUT_MANDATORY fails, while any other
    // visibility is skipped.
    if (!inputAssignment.hasInAssignFrom()) {
      if (mandatory) {
        throw new WrongResourceDefinitionException(String.format("Unassigned mandatory input parameter %s",
            Utils.buildReadablePath(inputAssignment)), inputAssignment.getIdentity());
      } else {
        return;
      }
    }
    if (!inputAssignment.isInAssignFromValid()) {
      throw new WrongResourceDefinitionException(String.format("Broken reference 'from' in input assignment %s",
          Utils.buildReadablePath(inputAssignment)), inputAssignment.getIdentity());
    }

    // Emits addInputMapping(parameterName, source), with the source resolved through the context
    // from the 'from' element.
    pStmntCollector.add(new MethodInvocation(pSubflowCommand, "addInputMapping", new Argument[] {
        new Value(parameterName, ValueQuote.DEFAULT_GROOVY), (Argument) pContext.get(inputAssignment.getInAssignFrom())}));
  }

  /**
   * Returns true only for INPUT_MANDATORY_OUTPUT and INPUT_MANDATORY; every other visibility value
   * gives false. A null visibility makes the switch throw a NullPointerException.
   */
  public static boolean isMandatory(Parameter pParameter) {
    boolean mandatory;
    switch (pParameter.getVisibility()) {
    case INPUT_MANDATORY_OUTPUT:
    case INPUT_MANDATORY:
      mandatory = true;
      break;
    default:
      mandatory = false;
    }
    return mandatory;
  }

}
