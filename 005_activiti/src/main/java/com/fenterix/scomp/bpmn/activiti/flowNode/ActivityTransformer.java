/*
 * Turns a BPMN activity bean into Activiti process XML and, for sub-processes, into generated Java
 * data-handler classes. transformActivity copies the shared attributes and adds the activity's own
 * BPMN attributes. It then hands the node to a task or sub-process transformer chosen by its type,
 * and finally emits policies, data assignments and any loop characteristics under the activity's
 * id. The XML writer and all helper transformers come from, or are built from, the single
 * BPMNTransformer given at construction. One VarTransformer is shared with the task and policy
 * transformers, so every content holder resolves through the same instance.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode;

import com.fenterix.bpm.beans.Activity;
import com.fenterix.bpm.beans.BusinessRuleTask;
import com.fenterix.bpm.beans.CallActivity;
import com.fenterix.bpm.beans.ComplexBehaviorDefinition;
import com.fenterix.bpm.beans.DataObject;
import com.fenterix.bpm.beans.EventDefinition;
import com.fenterix.bpm.beans.Expression;
import com.fenterix.bpm.beans.InputOutputSpecification;
import com.fenterix.bpm.beans.LoopCharacteristics;
import com.fenterix.bpm.beans.ManualTask;
import com.fenterix.bpm.beans.MultiInstanceBehaviorEnum;
import com.fenterix.bpm.beans.MultiInstanceLoopCharacteristics;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.ReceiveTask;
import com.fenterix.bpm.beans.ScriptTask;
import com.fenterix.bpm.beans.SendTask;
import com.fenterix.bpm.beans.ServiceTask;
import com.fenterix.bpm.beans.StandardLoopCharacteristics;
import com.fenterix.bpm.beans.SubProcess;
import com.fenterix.bpm.beans.UserTask;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.policy.PolicyTransformer;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasInAssignments;
import com.fenterix.var.beans.HasOutAssignments;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityTransformer {
	private static Logger LOG = LoggerFactory.getLogger(ActivityTransformer.class);
	
	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	private PolicyTransformer policyTransformer;
	private SubProcessTransformer subProcessTransformer;
	private TaskTransformer taskTransformer;
	private VarTransformer varTransformer;
	
	/**
	 * The VarTransformer is built before the task and policy transformers because both receive it
	 * in their constructors; FlowNodeTransformer's command transformer later reuses the same
	 * instance through getVarTransformer.
	 */
	public ActivityTransformer(BPMNTransformer transformer){
		this.bpmnTransformer = transformer;
		this.writer = transformer.getWriter();
		this.subProcessTransformer = new SubProcessTransformer(transformer);
		this.varTransformer = new VarTransformer(transformer);
		this.taskTransformer = new TaskTransformer(transformer, varTransformer);
		this.policyTransformer = new PolicyTransformer(transformer, varTransformer);
	}
	
	/**
	 * parentId is the XML element the activity is written under, and commons holds attributes
	 * shared by flow nodes. The map is copied so the additions here don't leak back to the caller.
	 * Boolean and numeric fields are written with String.valueOf, so a startQuantity of 1 becomes
	 * "1".
	 */
	public void transformActivity(String parentId, Activity node, HashMap<String, String> commons, ProcessDiagram externalDef) throws Exception {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		
		attrs.put("isForCompensation", String.valueOf(node.getIsForCompensation()));
		attrs.put("startQuantity", String.valueOf(node.getStartQuantity()));
		attrs.put("completionQuantity", String.valueOf(node.getCompletionQuantity()));
		// The default attribute names the outgoing flow by the local name of its identity URI, and
		// is left out when no default is set.
		if(node.getOneDefault() != null) attrs.put("default", node.getOneDefault().getIdentity().asURIRef().getLocalName());

		// This type dispatch writes the activity element itself. An Activity matching none of
		// these types gets no element here, yet the policy, data and loop steps below still run
		// for it.
		if(node instanceof CallActivity)
			this.taskTransformer.transformCallActivity(parentId, (CallActivity)node, attrs);
		else if(node instanceof SubProcess)
			this.subProcessTransformer.transformSubProcess(parentId, (SubProcess)node, attrs);
		else if(node instanceof BusinessRuleTask)
			this.taskTransformer.transformBusinessRuleTask(parentId, (BusinessRuleTask) node, attrs);
		else if(node instanceof ManualTask)
			this.taskTransformer.transformManualTask(parentId, (ManualTask) node, attrs);
		else if(node instanceof ReceiveTask)
			this.taskTransformer.transformReceiveTask(parentId, (ReceiveTask) node, node.getIdentity().asURIRef().getLocalName(), attrs);
		else if(node instanceof ScriptTask) {
			// A script task with no script commands, or with an empty command list, takes the
			// plain script path; any other script task takes the command-based path.
			if (((ScriptTask)node).getOneScriptCommands() == null || ((ScriptTask)node).getOneScriptCommands().getElements().isEmpty()) this.taskTransformer.transformScriptTask(parentId, (ScriptTask) node, attrs, true);
			else this.taskTransformer.transformScriptCommandTask(parentId, (ScriptTask) node, attrs, true);	
		}
		else if(node instanceof SendTask)
			this.taskTransformer.transformSendTask(parentId, (SendTask) node, node.getIdentity().asURIRef().getLocalName(), attrs);
		else if(node instanceof ServiceTask)
			this.taskTransformer.transformServiceTask(parentId, (ServiceTask) node, attrs);
		else if(node instanceof UserTask)
			this.taskTransformer.transformUserTask(parentId, (UserTask) node, attrs);
		
		// transform policy
		this.policyTransformer.transformPolicies(node, externalDef);

		this.bpmnTransformer.getDataTransformer().transformDataAssignment(node, node, parentId, externalDef);
		
		// Loop elements use the activity's local name as their parent id, so they have to follow
		// the dispatch that wrote that element. Loop characteristics of any other subclass are
		// passed over.
		LoopCharacteristics loop = node.getOneLoopCharacteristics();
		if(node.getOneLoopCharacteristics() != null){						
			if (loop instanceof MultiInstanceLoopCharacteristics)
				transformMultiInstanceLoopCharacteristics(activityId, (MultiInstanceLoopCharacteristics)node.getOneLoopCharacteristics());
			else if (loop instanceof StandardLoopCharacteristics)
				transformStandardLoopCharacteristics(activityId, (StandardLoopCharacteristics)node.getOneLoopCharacteristics());
		}	
	}
	
	public TaskTransformer getTaskTransformer() {
		return taskTransformer;
	}

	public VarTransformer getVarTransformer() {
		return varTransformer;
	}
	
	/**
	 * Writes a complexBehaviorDefinition element under the loop and passes its condition to
	 * transformCondition. Any implicit throw event is written as a child keyed by the definition's
	 * own local name, with an empty attribute map rather than the activity's commons.
	 */
	private void transformComplexBehaviorDefinition(String parentId, ComplexBehaviorDefinition complexBehaviorDefinition){
		String complexBehaviorDefinitionId = complexBehaviorDefinition.getIdentity().asURIRef().getLocalName();
		this.writer.writeElement(parentId, complexBehaviorDefinitionId, "complexBehaviorDefinition");
		if(complexBehaviorDefinition.getCondition() != null)
			this.transformCondition(complexBehaviorDefinitionId, complexBehaviorDefinition.getCondition());
		if(complexBehaviorDefinition.getEvent() != null)
			this.bpmnTransformer.getFlowNodeTransformer().getEventTransformer().transformImplicitThrowEvent(complexBehaviorDefinitionId, complexBehaviorDefinition.getEvent(), new HashMap<String, String>());
	}
	
	private void transformComplexBehaviorDefinitions(String parentId, Collection<ComplexBehaviorDefinition> complexBehaviorDefinitions){
		for(ComplexBehaviorDefinition complexBehaviorDefinition : complexBehaviorDefinitions)
			this.transformComplexBehaviorDefinition(parentId, complexBehaviorDefinition);
	}
	
	private void transformCondition(String parentId, Condition condition){
		
	}
	
	/**
	 * Inputs and outputs are both written under the specification's own local name, inputs first.
	 */
	private void transformInputOutputSpecification(String parentId, InputOutputSpecification oneIoSpecification){
		String pIoId = oneIoSpecification.getIdentity().asURIRef().getLocalName();
		Collection<DataObject> inputs = oneIoSpecification.getDataInputs();
		Collection<DataObject> outputs = oneIoSpecification.getDataOutputs();
		this.bpmnTransformer.getFlowElmentTransformer().transformDataObjects(pIoId, inputs);
		this.bpmnTransformer.getFlowElmentTransformer().transformDataObjects(pIoId, outputs);
	}
	
	/**
	 * Writes multiInstanceLoopCharacteristics under the activity, then its children under the
	 * loop's own local name. The behavior enum name is converted with
	 * BpmnTransformerUtil.transformEnumerated, and the two event references become attributes only
	 * when they are set.
	 */
	private void transformMultiInstanceLoopCharacteristics(String parentId, MultiInstanceLoopCharacteristics oneLoopCharacteristics) throws Exception{
		String pLoopId = oneLoopCharacteristics.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("isSequential", String.valueOf(oneLoopCharacteristics.getIsSequential()));
		
		MultiInstanceBehaviorEnum behaviour = oneLoopCharacteristics.getBehavior();
		String behaviourId = BpmnTransformerUtil.transformEnumerated(behaviour.name());
		attrs.put("behavior", behaviourId);
		
		EventDefinition oneBehaviorEventRef = oneLoopCharacteristics.getOneOneBehaviorEventRef();
		if(oneBehaviorEventRef != null){
			String oneBehaviorEventRefId = oneBehaviorEventRef.getIdentity().asURIRef().getLocalName();
			attrs.put("oneBehaviorEventRef", oneBehaviorEventRefId);
		}
		
		EventDefinition noneBehaviorEventRef = oneLoopCharacteristics.getOneNoneBehaviorEventRef();
		if(noneBehaviorEventRef != null){
			String noneBehaviorEventRefId = noneBehaviorEventRef.getIdentity().asURIRef().getLocalName();
			attrs.put("noneBehaviorEventRef", noneBehaviorEventRefId);
		}
		
		// The loop element is written before the children below, because they all use pLoopId as
		// their parent.
		this.writer.writeElement(parentId, pLoopId, attrs, "multiInstanceLoopCharacteristics", true);
		
		ContentHolder loopCard = oneLoopCharacteristics.getOneLoopCardinality();
		if(loopCard != null){
			String chId = this.varTransformer.transformContentHolder(loopCard);
			// Cardinality is written as an expression around the variable id: if
			// transformContentHolder returns v1, the text is ${v1}. By contrast, loopDataInputRef
			// below gets the bare id as its text.
			this.writer.writeElementWithText(pLoopId, loopCard.getIdentity().asURIRef().getLocalName(), "${"+chId+"}", "loopCardinality");
		}
		
		ContentHolder dataInput = oneLoopCharacteristics.getOneLoopDataInputRef();
		if(dataInput != null){
			String chId = this.varTransformer.transformContentHolder(dataInput);
			this.writer.writeElementWithText(pLoopId, dataInput.getIdentity().asURIRef().getLocalName(), chId, "loopDataInputRef");
		}
		
		ContentHolder inputDataItem = oneLoopCharacteristics.getOneInputDataItem();
		if(inputDataItem != null){
			String diId = this.varTransformer.transformContentHolder(inputDataItem);
			HashMap<String, String> name = new HashMap<String, String>();
			name.put("name", diId);
			// The input data item is written as an element whose name attribute holds the resolved
			// variable id, not as element text.
			this.writer.writeElement(pLoopId, inputDataItem.getIdentity().asURIRef().getLocalName(), name, "inputDataItem");
		}
		
		oneLoopCharacteristics.getOneLoopDataOutputRef();
		
		// A null collection is skipped, and an empty one writes nothing.
		if(oneLoopCharacteristics.getComplexBehaviorDefinition() != null)
			this.transformComplexBehaviorDefinitions(pLoopId, oneLoopCharacteristics.getComplexBehaviorDefinition());
		
		Expression completionCondition = oneLoopCharacteristics.getOneCompletionCondition();
		if(completionCondition != null){
			this.bpmnTransformer.transformExpression(pLoopId, completionCondition, "completionCondition");
			
			// A completion condition also registers an end execution listener on the activity; for
			// example, activity task1 in package p gets p.task1DataOutputHandler. That handler
			// class, with an empty mapping list, is generated only when writeExecutionListener
			// returns true.
			String name = parentId + "DataOutputHandler";
			boolean createdNow = this.bpmnTransformer.getWriter().writeExecutionListener(parentId, bpmnTransformer.getPackage()+"."+name, "end");
			if(createdNow) this.bpmnTransformer.getDataTransformer().buildDataHandler(name, new ArrayList<>(), false, false);
		}
	}
	
	/**
	 * Both attributes are plain strings of the bean values. When a loopCondition is present, it
	 * becomes a child expression under the loop's local name.
	 */
	private void transformStandardLoopCharacteristics(String parentId, StandardLoopCharacteristics oneLoopCharacteristics) {
		String pLoopId = oneLoopCharacteristics.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("testBefore", ""+String.valueOf(oneLoopCharacteristics.getTestBefore()));
		attrs.put("loopMaximum", String.valueOf(oneLoopCharacteristics.getLoopMaximum()));
		
		this.writer.writeElement(parentId, pLoopId, attrs, "standardLoopCharacteristics");
		
		if(oneLoopCharacteristics.getLoopCondition() != null)
			this.bpmnTransformer.transformExpression(pLoopId, oneLoopCharacteristics.getLoopCondition(), "loopCondition");	
	}
	
	/**
	 * Builds a Java input-handler class named name in the transformer's package from a Velocity
	 * template. updateScript is inserted as Java source: a null ISG id becomes the literal null,
	 * and an id abc becomes "abc" with quotes. Each in-assignment maps its source content holder
	 * to the variable name resolved for its target binding. The HashSet keeps one entry per
	 * VarMapping, as VarMapping's equals defines it.
	 */
	public void transformSubProcessDataInputHandler(String name, HasInAssignments subProc) throws Exception {	
		String us = this.bpmnTransformer.getISGId();
		
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", this.bpmnTransformer.getPackage());
		velocityContext.put("inputHandlerName", name);
		velocityContext.put("hasInputMappings", subProc.hasInAssignment());
		velocityContext.put("updateScript", us == null ? "null" : String.format("\"%s\"", us));
		
		Set<VarMapping> inputMappings = new HashSet<VarMapping>();
		
		for(InAssignment inputAssignment : subProc.getInAssignment()){
			ContentHolder bpmVar = 
					inputAssignment.getInAssignFrom();
			
			String toName = varTransformer.transformContentHolder(inputAssignment.getInAssignTo().getBinding());
			
			inputMappings.add(this.bpmnTransformer.getDataTransformer().buildMapping(bpmVar, toName, true));

		}
		
		velocityContext.put("inputMappings", inputMappings);
		
		this.bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/data/input_data_subProcess.vm", name, name, "java", "JAVA");
	}
	
	/**
	 * Mirrors the input handler for out-assignments. Each mapping pairs the id of the Var
	 * registered in the init context for the target holder with the variable name resolved from
	 * the source binding.
	 */
	public void transformSubProcessDataOutputHandler(String name, HasOutAssignments subProc) throws Exception {		
		String us = this.bpmnTransformer.getISGId();
		
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", this.bpmnTransformer.getPackage());
		velocityContext.put("outputHandlerName", name);
		velocityContext.put("hasOutputMappings", subProc.hasOutAssignment());
		velocityContext.put("updateScript", us == null ? "null" : String.format("\"%s\"", us));
		
		Set<VarMapping> outputMappings = new HashSet<VarMapping>();
		
		for(OutAssignment outputAssignment : subProc.getOutAssignment()){
			ContentHolder bpmVar = outputAssignment.getOutAssignTo();
			String fromName = varTransformer.transformContentHolder(outputAssignment.getOutAssignFrom().getBinding());
			
			// A BuildException from this lookup is logged with its stack trace and rethrown, so
			// the template is never rendered for this handler.
			try {
				outputMappings.add(new VarMapping(((Var)this.bpmnTransformer.getInitContext().
					get(bpmVar)).getId(), fromName));
			} catch (BuildException e) {
				LOG.error(e.getMessage(), e);
				throw e;
			}	
		}
		
		velocityContext.put("outputMappings", outputMappings);
		
		this.bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/data/output_data_subProcess.vm", name, name, "java", "JAVA");
	}
}
