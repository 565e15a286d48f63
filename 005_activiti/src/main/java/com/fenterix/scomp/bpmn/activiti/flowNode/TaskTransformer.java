/*
 * Converts the task nodes of a process model into BPMN XML elements and buffers them in the writer
 * of the shared BPMNTransformer. It also produces side artifacts through that transformer:
 * generated Java services, execution listeners and page-flow form templates. Each transform method
 * takes the element id from the local name of the node's URI, copies the caller's common
 * attributes, adds task-specific ones and writes one element under the given parent id. Call
 * activities inline the called diagram under their own id, and the set of diagrams being expanded
 * stops a recursive call chain. Page-flow user tasks cache start-event and parameter mappings in
 * the transformer's Context, so later tasks reuse them.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode;

import com.fenterix.bpm.beans.BusinessRuleTask;
import com.fenterix.bpm.beans.CallActivity;
import com.fenterix.bpm.beans.CreationPolicy;
import com.fenterix.bpm.beans.HasServiceCallDetails;
import com.fenterix.bpm.beans.ImplementationEnum;
import com.fenterix.bpm.beans.ManualTask;
import com.fenterix.bpm.beans.PfCallDetails;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.ReceiveTask;
import com.fenterix.bpm.beans.ScriptTask;
import com.fenterix.bpm.beans.SequenceFlow;
import com.fenterix.bpm.beans.ServiceTask;
import com.fenterix.bpm.beans.SignalEventDefinition;
import com.fenterix.bpm.beans.UserTask;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.PfMapping;
import com.fenterix.clerk.scomp.PfParameterMapping;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.command.CommandTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef.SignalEventDefTansformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.service.ServiceCallDetailsTransformer;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;
import com.fenterix.var.beans.Parameter;
import com.fenterix.var.beans.Script;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskTransformer {

	/**
	 * Used only when a script parameter cannot be resolved to a variable.
	 */
	private static Logger LOG = LoggerFactory
	        .getLogger(TaskTransformer.class);

	/**
	 * Taken once from the transformer in the constructor; every element this class emits is
	 * buffered there, so ids written by one method can serve as parent ids for later writes.
	 */
	private BPMN2XMLWriter writer;
	private BPMNTransformer bpmnTransformer;
	private ServiceCallDetailsTransformer serviceCallTransformer;
	private SignalEventDefTansformer signalEventDefTransfomer;
	private CommandTransformer commandTransformer;
	// The called diagrams being expanded, so that a call back into one is not expanded again.
	private Set<Element> expanding = new HashSet<Element>();

	/**
	 * The helper transformers all share the given BPMNTransformer; varTransformer is only handed
	 * on to the CommandTransformer.
	 */
	public TaskTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {
		this.writer = bpmnTransformer.getWriter();
		this.bpmnTransformer = bpmnTransformer;
		this.commandTransformer = new CommandTransformer(bpmnTransformer, varTransformer);
		this.serviceCallTransformer = new ServiceCallDetailsTransformer(
		        bpmnTransformer);
		this.signalEventDefTransfomer = new SignalEventDefTansformer(
		        bpmnTransformer);
	}

	/**
	 * Only INPUT_MANDATORY and INPUT_MANDATORY_OUTPUT yield true; every other visibility falls to
	 * the default branch and yields false. The result feeds the mandatory flag of page-flow
	 * parameter mappings.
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
				break;
		}
		return mandatory;
	}

	/**
	 * Transforms BusinessRule Task to xml and buffers it in writer.
	 * 
	 * @param parentId
	 * @param node
	 * @param commons
	 */
	public void transformBusinessRuleTask(String parentId, BusinessRuleTask node, HashMap<String, String> commons) {
		// The id is the local name of the node's URI, e.g. a URI ending in "#CheckLimit" gives
		// "CheckLimit".
		String activityId = node.getIdentity().asURIRef().getLocalName();
		String implementationId = BpmnTransformerUtil.transformEnumerated(node
		        .getImplementation().name());

		// A copy, so adding the implementation attribute leaves the caller's commons map unchanged
		// for other nodes.
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		attrs.put("implementation", implementationId);

		this.writer.writeElement(parentId, activityId, attrs, "businessRuleTask");
	}

	/**
	 * Transforms CallActivity to xml and buffers it in writer.
	 * 
	 * @param parentId
	 * @param node
	 * @param commons
	 * @throws Exception
	 *             -
	 */
	public void transformCallActivity(String parentId, CallActivity node, HashMap<String, String> commons)
	        throws Exception {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		// The call activity becomes a subProcess; the called diagram's lanes, flow elements and
		// artifacts are written below with activityId as their parent, so they nest inside it.
		this.writer.writeElement(parentId, activityId, attrs, "subProcess");
		// The listener class name is built from the activity id, e.g. "Approve" gives
		// "ApproveExternalDataInputHandler", and is registered with the transformer's package
		// prefix on the "start" event.
		String listenerName = activityId + "ExternalDataInputHandler";
		bpmnTransformer.getActivityTransformer().transformSubProcessDataInputHandler(listenerName, node);
		writer.writeExecutionListener(activityId, bpmnTransformer.getPackage()
		        + "." + listenerName, "start");
		// An output handler is generated and attached to the "end" event only when the call
		// activity has out assignments.
		if (node.hasOutAssignment()) {
			listenerName = activityId + "ExternalDataOutputHandler";
			bpmnTransformer.getActivityTransformer().transformSubProcessDataOutputHandler(listenerName, node);
			writer.writeExecutionListener(activityId, bpmnTransformer
			        .getPackage() + "." + listenerName, "end");
		}

		ProcessDiagram subProcessDiagram = (ProcessDiagram) node
		        .getOneCalledElement();
		// With no called diagram, or with one already being expanded further up the current chain,
		// the subProcess keeps its listeners but gets no body, so a diagram that calls itself
		// directly or indirectly is not inlined forever.
		if (subProcessDiagram == null || !expanding.add(subProcessDiagram.getIdentity()))
			return;

		// Lanes are written only when the called diagram has at least one.
		if (!subProcessDiagram.getLanes().getElements().isEmpty()) {
			bpmnTransformer.getLaneTransformer().transformLanes(activityId, subProcessDiagram
			        .getLanes().getElements(),
	        	(ProcessDiagram) node.getOneCalledElement());
		}

		bpmnTransformer.getFlowElmentTransformer().transformFlowElements(activityId, subProcessDiagram
		        .getFlowElements(),
        	(ProcessDiagram) node.getOneCalledElement());
		bpmnTransformer.getArtifactTransformer().transformArtifacts(activityId, subProcessDiagram
		        .getArtifacts());
		// Removing the identity after expansion lets a sibling call activity inline the same
		// diagram again; only nested repeats are blocked.
		expanding.remove(subProcessDiagram.getIdentity());
	}

	/**
	 * Builds xml string from ManualTask of pojo and buffers it in writer.
	 * 
	 * @param parentId
	 * @param node
	 * @param commons
	 */
	public void transformManualTask(String parentId, ManualTask node, HashMap<String, String> commons) {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		// A creation policy turns the manual task into a userTask; without one it stays a
		// manualTask. commons is passed unchanged because no attribute is added.
		CreationPolicy cp = node.getOneCreationPolicy();
		if (cp != null) {
			this.writer.writeElement(parentId, activityId, commons, "userTask");
		} else {
			this.writer.writeElement(parentId, activityId, commons, "manualTask");
		}
	}

	/**
	 * transform Pageflow.
	 * 
	 * @param node
	 *            UserTask
	 * @throws Exception
	 */
	private void transformPageflow(UserTask node) throws Exception {
		// Page-flow call details are required; without them no form template is produced.
		if (!node.hasPfCallDetails()) {
			throw new WrongResourceDefinitionException(
			        "Compulsory property 'rendering' missing", node
			                .getIdentity());
		}
		PfCallDetails pfcd = node.getPfCallDetails();
		
		Context ctx = bpmnTransformer.getContext();
		
		VelocityContext velocityContext = new VelocityContext();
		// The start event fills pfref, pfname and firstStep, the parameter step fills
		// inputMappings and outputMappings, and form.vm is then rendered with these values as a
		// "groovy" PFTASK artifact named after the node.
		dealWithStartEvent(pfcd, ctx, velocityContext);
		dealWithParameterAssignments(pfcd, ctx, velocityContext);
		
		bpmnTransformer.createBpmnPsm(velocityContext,
				"/com/fenterix/scomp/bpmn/activiti/pf/form.vm", Utils.identity2name(node), node.getOneName()
		                , "groovy", "PFTASK");
	}
	
	/**
	 * Parameters are mapped to process variables. The parameter mappings are shared
	 * through the context, so each parameter is resolved only once.
	 * 
	 * @param pPfcd
	 * @param pCtx
	 * @param pVelocityContext
	 * @throws WrongResourceDefinitionException
	 */
	private void dealWithParameterAssignments(PfCallDetails pPfcd, Context pCtx, VelocityContext pVelocityContext) throws WrongResourceDefinitionException {
		// The map lives in the shared Context under "pfParameterMappings" and is created on first
		// use, so mappings resolved for one user task are reused by every later one in the same
		// transformation.
		if (!pCtx.contains("pfParameterMappings")) {
			pCtx.addEntry("pfParameterMappings", new HashMap<String, PfParameterMapping>());
		}
		Map<String, PfParameterMapping> parameterMappings = (Map<String, PfParameterMapping>) pCtx.getEntry("pfParameterMappings");
		pVelocityContext.put("inputMappings", dealWithInputParameters(pPfcd, parameterMappings));
		pVelocityContext.put("outputMappings", dealWithOutputParameters(pPfcd, parameterMappings));	
	}
	
	/**
	 * Each output assignment needs a target variable and a 'from'. A cached mapping is reused when
	 * present; otherwise the reference and its binding are checked and a new mapping is stored.
	 * Any failed check throws and stops the whole form.
	 */
	private Set<VarMapping> dealWithOutputParameters(PfCallDetails pPfcd, Map<String, PfParameterMapping> pParameterMappings) throws WrongResourceDefinitionException {
		Collection<OutAssignment> outputAssignments = pPfcd.getOutAssignment();
		Set<VarMapping> outputMappings = new HashSet<VarMapping>(outputAssignments.size());
		for (OutAssignment outputAssignment : outputAssignments) {
			ContentHolder bpmVar = outputAssignment.getOutAssignTo();
			if (bpmVar==null) {
				throw new WrongResourceDefinitionException("Compulsory property 'outAssignTo' missing", outputAssignment.getIdentity());
			} else if (!outputAssignment.hasOutAssignFrom()) {
				throw new WrongResourceDefinitionException(String.format("Output assignment %s lacks 'from'", Utils.buildReadablePath(outputAssignment)), outputAssignment.getIdentity());
			} else {
				// The raw object of the 'from' triple supplies the cache key, its URI local name;
				// the reference itself is validated only on a cache miss, so a cached key skips
				// the checks.
				Element from = outputAssignment.getSpace().getModel().findOne(outputAssignment.getIdentity(), R2bHelper.P_VAR_OUT_ASSIGN_FROM, null).getObject();
				String pref = from.asURIRef().getLocalName();
				PfParameterMapping pm = pParameterMappings.get(pref);
				if (pm==null) {
					if (!outputAssignment.isOutAssignFromValid()) {
						throw new WrongResourceDefinitionException(String.format("Broken reference 'from' in output assignment %s", Utils.buildReadablePath(outputAssignment)), outputAssignment.getIdentity());
					} else {
						Parameter outAssignFrom = outputAssignment.getOutAssignFrom();
						if (!outAssignFrom.hasBinding()) {
							throw new WrongResourceDefinitionException(String.format("Output assignment %s 'from' displays no binding", Utils.buildReadablePath(outAssignFrom)), outAssignFrom.getIdentity());
						} else if (!outAssignFrom.isBindingValid()) {
							throw new WrongResourceDefinitionException(String.format("Broken reference 'binding' in output assignment 'from' %s", Utils.buildReadablePath(outAssignFrom)), outAssignFrom.getIdentity());
						} else {
							// The mapping keeps the parameter's name and whether its visibility
							// makes it mandatory.
							pm = new PfParameterMapping(outAssignFrom.getOneName(), isMandatory(outAssignFrom));
							pParameterMappings.put(pref, pm);
						}
					}
				}
				// The false flag here, set against true in the input counterpart, is the only
				// difference in how the two directions are passed to buildMapping.
				outputMappings.add(bpmnTransformer.getDataTransformer().buildMapping(bpmVar, pm.getParameterName(), false));				
			}
		}
		return outputMappings;
	}

	/**
	 * Mirrors the output side for 'to' references, but keys the shared map with
	 * Utils.identity2name of the 'to' object rather than its URI local name.
	 */
	private Set<VarMapping> dealWithInputParameters(PfCallDetails pPfcd, Map<String, PfParameterMapping> pParameterMappings)
			throws WrongResourceDefinitionException {
		Collection<InAssignment> inputAssignments = pPfcd.getInAssignment();
		Set<VarMapping> inputMappings = new HashSet<VarMapping>(inputAssignments.size());
		for (InAssignment inputAssignment : inputAssignments) {
			ContentHolder bpmVar = inputAssignment.getInAssignFrom();
			if (bpmVar == null) {
				throw new WrongResourceDefinitionException("Compulsory property 'inAssignFrom' missing", inputAssignment.getIdentity());
			} else {
				// A missing 'to' is detected through the model lookup: a null triple means the
				// assignment has no 'to' statement at all.
				Triple t = inputAssignment.getSpace().getModel().findOne(inputAssignment.getIdentity(), R2bHelper.P_VAR_IN_ASSIGN_TO, null);
				if (t == null) {
					throw new WrongResourceDefinitionException(String.format(
							"Input assignment %s lacks 'to'", Utils
									.buildReadablePath(inputAssignment)),
							inputAssignment.getIdentity());
				} else {
					String paramRef = Utils.identity2name(t.getObject());
					PfParameterMapping pm = pParameterMappings.get(paramRef);
					if (pm == null) {
						if (!inputAssignment.isInAssignToValid()) {
							throw new WrongResourceDefinitionException(
							        String.format("Broken reference 'to' in input assignment %s", Utils
							                .buildReadablePath(inputAssignment)),
							        inputAssignment.getIdentity());
						} else {
							Parameter assignTo = inputAssignment.getInAssignTo();
							if (!assignTo.hasBinding()) {
								throw new WrongResourceDefinitionException(
							            String.format("Input assignment %s 'to' displays no binding", Utils
							                    .buildReadablePath(assignTo)),
							            assignTo.getIdentity());
							} else if (!assignTo.isBindingValid()) {
								throw new WrongResourceDefinitionException(
							            String.format("Broken reference 'binding' in input assignment 'to %s", Utils
							                    .buildReadablePath(assignTo)),
							            assignTo.getIdentity());
							} else {
								// Stored under paramRef so later assignments that name the same
								// parameter skip validation.
								pm = new PfParameterMapping(assignTo.getOneName(), isMandatory(assignTo));
								pParameterMappings.put(paramRef, pm);
							}
						}
					}
					inputMappings.add(bpmnTransformer.getDataTransformer().buildMapping(bpmVar, pm.getParameterName(), true));					
				}
			}
		}
		return inputMappings;
	}

	/**
	 * The subflow start event is the object of the P_WSC_INVOKE triple; its mapping is cached in
	 * the Context under "startEvents", keyed by identity2name of the start event, and read from
	 * the containing document only on the first use.
	 */
	private void dealWithStartEvent(PfCallDetails pPfcd, Context pCtx, VelocityContext pVelocityContext) throws Exception {
		Triple t = pPfcd.getSpace().getModel().findOne(pPfcd.getIdentity(), com.fenterix.bpm.beans.helper.R2bHelper.P_WSC_INVOKE, null);
		if (t==null) {
			throw new Exception("No subflow has been specified");
		}		
		Element startEvent = t.getObject();
		String startEventId = Utils.identity2name(startEvent);
		
		Map<String, PfMapping> startEvents = (Map<String, PfMapping>)pCtx.getEntry("startEvents");
		// Created on first use, so every page-flow task in the transformation shares one map.
		if (startEvents==null) {
			startEvents= new HashMap<String,PfMapping>();
			pCtx.addEntry("startEvents", startEvents);
		}
		PfMapping pfMapping = startEvents.get(startEventId);
		if (pfMapping==null) {
			pfMapping = readPfIdFromDefinition((StartEvent)pPfcd.getInvoke());
			startEvents.put(startEventId, pfMapping);
		}
		pVelocityContext.put("pfref", pfMapping.getPfId());
		pVelocityContext.put("pfname", pfMapping.getPfName());
		// firstStep is the start event's own id, while pfref and pfname come from the cached
		// mapping.
		pVelocityContext.put("firstStep", startEventId);
	}

	/**
	 * Builds xml string and buffers it in writer. Additionally it writes the
	 * execution listeners for service call details or signal definitions.
	 * 
	 * @param parentId
	 * @param node
	 * @param activityId
	 * @param commons
	 * @throws Exception
	 */
	public void transformReceiveTask(String parentId, Object node,
	        String activityId, HashMap<String, String> commons) throws Exception {
		
		// node is typed Object so both ReceiveTask nodes and, through transformServiceTask,
		// service tasks can be passed; the instantiate attribute is set only for a ReceiveTask.
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if (node instanceof ReceiveTask) {
			attrs.put("instantiate",
			        String.valueOf(((ReceiveTask) node).getInstantiate()));
		}
		String messageRefId = null;
		String operationRefId = null;

		// The listeners below are attached by activityId to the element written here.
		this.writer.writeElement(parentId, activityId, attrs, "receiveTask");
		// HasServiceCallDetails is tested first, so a node that also implements
		// SignalEventDefinition gets only the service-call listeners. Each map entry pairs an
		// event name with a listener class.
		if (node instanceof HasServiceCallDetails) {
			Map<String, String> listeners = serviceCallTransformer
			        .transformReceiveServiceCallDetails(
			                (HasServiceCallDetails) node, parentId);
			for (String event : listeners.keySet()) {
				writer.writeExecutionListener(activityId, listeners.get(event),
				        event);
			}
		} else if (node instanceof SignalEventDefinition) {
			String listener = this.signalEventDefTransfomer
			        .transformReceiveSignal(parentId,
			                (SignalEventDefinition) node);
			// A null listener from the signal transformer means no listener is written.
			if (listener != null) {
				writer.writeExecutionListener(activityId, listener, "start");
			}
		}
	}

	/**
	 * Resolves the script parameters to variable ids and writes the script
	 * element to the writer.
	 * 
	 * @param parentId
	 * @param script
	 * @param appendUpdate
	 */
	private void transformScript(String parentId, Script script, boolean appendUpdate) throws BuildException {
		// The script id comes from the script's URI local name; the script element is written as a
		// child of parentId.
		String scriptId = script.getIdentity().asURIRef().getLocalName();
		List<ContentHolder> params = script.getParameters().getElements();
		Matcher matcher = Utils.EXPR_PARAM_PATTERN.matcher(script.getValue());
		StringBuffer sbuff = new StringBuffer();
		while (matcher.find()) {
			// Group 1 is a 1-based index into the script parameters, e.g. a placeholder whose
			// group is "2" selects params.get(1), and its text is replaced by the id of the Var
			// that the init context holds for that parameter.
			int index = Integer.valueOf(matcher.group(1));
			ContentHolder ch = params.get(index - 1);
			try {
				Var varId = (Var)bpmnTransformer.getInitContext().get(ch);
				matcher.appendReplacement(sbuff, varId.getId());
			} catch (BuildException e) {
				// A failed lookup aborts the transformation, so no script is written with the
				// placeholder text left unresolved.
				LOG.error("Error parsing script", e);
				throw e;
			}
		}
		// appendReplacement copies the text between matches and appendTail copies the rest after
		// the last placeholder.
		matcher.appendTail(sbuff);
		// A semicolon is added only when missing, e.g. "x = 1" becomes "x = 1;", and then the
		// transformer's update script follows.
		if (appendUpdate) {
			if (!sbuff.toString().endsWith(";")) {
				sbuff.append(";");
			}
			sbuff.append(bpmnTransformer.getUpdateScript());
		}
		String s = sbuff.toString();
		this.writer.writeElementWithText(parentId, scriptId, s, "script");
	}
	/**
	 * generates a service which invokes a java class and add as subelement to
	 * writer.
	 * 
	 * @param parentId
	 * @param node
	 * @param commons
	 * @throws Exception
	 *             -
	 */
	public void transformScriptCommandTask(String parentId, ScriptTask node, HashMap<String, String> commons, boolean appendUpdate)
	        throws Exception {
		// Each command not flagged to be ignored becomes one string, in list order; the strings
		// are rendered into a generated Java class, e.g. a task "Calc" yields
		// "CalcScriptCommandsService", and the task is emitted as a serviceTask whose
		// activiti:class names that class.
		String activityId = node.getIdentity().asURIRef().getLocalName();
		String serviceName =  node.getIdentity().asURIRef().getLocalName() + "ScriptCommandsService";
		List<String> scriptCommands = new ArrayList<String>();
		for (Command command : node.getOneScriptCommands().getElements()) {
			// An absent flag means the command is included; the flag is read only when present.
			if (command.hasIgnoreInExecution() && command.getIgnoreInExecution()) {
				continue;
			}
			scriptCommands.add(commandTransformer.transformCommand(command));
		}
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);
		velocityContext.put("scriptCommands", scriptCommands);
		
		// The service name serves as both the template's output name and artifact name, of kind
		// "java" and type "JAVA".
		bpmnTransformer.createBpmnPsm(velocityContext,
        		"/com/fenterix/scomp/bpmn/activiti/service/scriptCommandsService.vm", serviceName,
                serviceName, "java", "JAVA");
		
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		String path = bpmnTransformer.getPackage() +  "." + serviceName;
		if (path != null) {
			attrs.put("activiti:class", path);
		}
		this.writer.writeElement(parentId, activityId, attrs, "serviceTask");
	}

	public void transformScriptTask(String parentId, ScriptTask node, HashMap<String, String> commons, boolean appendUpdate)
	        throws Exception {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		// A script task without a script is rejected before any element is written.
		if (node.getOneScript() == null) {
			throw new WrongResourceDefinitionException(
			        "Compulsory property 'script", node.getIdentity());
		}
		// The format is the language constant's name in lower case, e.g. a constant GROOVY gives
		// "groovy".
		String scriptFormat = node.getOneScript().getScriptLang().name().toLowerCase();
		attrs.put("scriptFormat", scriptFormat);
		
		// The scriptTask is written first, then the script is written with activityId as its
		// parent so it nests inside the task.
		this.writer.writeElement(parentId, activityId, attrs, "scriptTask");
		transformScript(activityId, node.getOneScript(), appendUpdate);
	}

	/**
	 * Builds a scriptTask from plain strings rather than a model node, with fixed attributes; its
	 * script child gets the id scriptTaskId + "Script".
	 */
	public void buildScriptTask(String parentId, String scriptTaskId,
			String scriptFormat, String script, ProcessDiagram externalDocument, boolean appendUpdateScript) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("scriptFormat", scriptFormat);
		attrs.put("name", scriptTaskId);
		attrs.put("isForCompensation", String.valueOf(false));
		attrs.put("startQuantity", String.valueOf(1));
		attrs.put("completionQuantity", String.valueOf(1));
		this.writer.writeElement(parentId, scriptTaskId, attrs, "scriptTask");
		String scriptId = scriptTaskId + "Script";
		StringBuffer sbuff = new StringBuffer();
		if (script!=null) {
			sbuff.append(script);
			// "a=1" becomes "a=1;", while "a=1;" and "a=1;\n" stay as they are. A null script adds
			// nothing here, leaving only the update script or empty text.
			if (!script.endsWith(";") && !script.endsWith(";\n")) {
				sbuff.append(";");
			}
		}
		if (appendUpdateScript) {
			sbuff.append(bpmnTransformer.getUpdateScript());
		}
		String s = sbuff.toString();
		this.writer.writeElementWithText(scriptTaskId, scriptId, s, "script");
	}

	/**
	 * The send task is emitted as a serviceTask; the caller chooses activityId, and the class from
	 * the service-call details is set only when one is returned.
	 */
	public void transformSendTask(String parentId, HasServiceCallDetails node,
	        String activityId, HashMap<String, String> commons) throws Exception {

		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if (node.getImplementation() != null) {
			String implementation = BpmnTransformerUtil
			        .transformEnumerated(node.getImplementation().name());
			attrs.put("implementation", implementation);
		}
		String messageRefId = null;
		String path = this.serviceCallTransformer
		        .transformServiceCallDetails(node, parentId);

		if (path != null) {
			attrs.put("activiti:class", path);
		}
		this.writer.writeElement(parentId, activityId, attrs, "serviceTask");
	}

	/**
	 * Written as a serviceTask like the send task; for EMAIL and JMS implementations a receive
	 * task is added after it to take the reply.
	 */
	public void transformServiceTask(String parentId, ServiceTask node,
	        HashMap<String, String> commons) throws Exception {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if (node.getImplementation() != null) {
			String implementation = BpmnTransformerUtil
			        .transformEnumerated(node.getImplementation().name());
			attrs.put("implementation", implementation);
		}
		String path = this.serviceCallTransformer
		        .transformServiceCallDetails(node, parentId);
		if (path != null) {
			attrs.put("activiti:class", path);
		}
		this.writer.writeElement(parentId, activityId, attrs, "serviceTask");
		/*
		 * transform receive
		 */
		if (node.getImplementation() == ImplementationEnum.EMAIL
		        || node.getImplementation() == ImplementationEnum.JMS) {

			String taskId = node.getIdentity().asURIRef().getLocalName()
			        + "ReceiveTask";
			// The receive task gets only a name attribute; the caller's commons are not copied to
			// it.
			HashMap<String, String> attributes = new HashMap<String, String>();
			attributes.put("name", taskId);
			this.bpmnTransformer.getFlowNodeTransformer().getTaskTransformer()
			        .transformReceiveTask(parentId, node, taskId, attributes);
			/*
			 * TODO: change throwing for waiting tasks.
			 */
			for (SequenceFlow outSf : node.getOutgoing().getElements()) {
				// Each outgoing flow keeps its id and target but gets taskId as its source, so
				// control leaves through the receive task instead of the service task; true is the
				// last argument passed.
				this.bpmnTransformer.getFlowElmentTransformer()
				        .transformSequenceFlow(parentId, outSf,
				                new HashMap<String, String>(),
				                outSf.getIdentity().asURIRef().getLocalName(),
				                taskId,
				                outSf.getTargetNode().getIdentity().asURIRef()
				                        .getLocalName(), true);
			}
			// The new flow, with id activityId + "Sf", joins the service task to its receive task,
			// completing the chain service task, receive task, original targets.
			this.bpmnTransformer
			        .getFlowElmentTransformer()
			        .buildSequenceFlow(
			                parentId,
			                "sf",
			                node.getIdentity().asURIRef().getLocalName() + "Sf",
			                activityId, taskId);

		}
	}

	public void transformUserTask(String parentId, UserTask node,
	        HashMap<String, String> commons) throws Exception {

		String activityId = node.getIdentity().asURIRef().getLocalName();
		String implementation = null;
		HashMap<String, String> attrs = new HashMap<String, String>(commons);

		String renderingId = null;
		renderingId = node.getIdentity().asURIRef().getLocalName();
		// The form key equals the activity id, which ties the user task to the form generated by
		// transformPageflow under the same node.
		attrs.put("activiti:formKey", renderingId);
		this.writer.writeElement(parentId, activityId, attrs, "userTask");
		// The userTask element is already buffered when transformPageflow checks for call details,
		// so a missing rendering throws after the write.
		transformPageflow(node);
	}

	public ServiceCallDetailsTransformer getServiceTransformer() {
		return this.serviceCallTransformer;
	}
	
	/**
	 * The page-flow id is identity2name of the RDF document that holds the start event's
	 * container, and its name is that document's name; the container's space must be an
	 * RdfDocument for the cast to succeed.
	 */
	public static PfMapping readPfIdFromDefinition(StartEvent pStartEvent) {
		Document rdfdoc = ((RdfDocument)pStartEvent.getContainer().getSpace()).getDocument();
		return new PfMapping(Utils.identity2name(rdfdoc), rdfdoc.getOneName());
	}
}
