/*
 * Routes each flow node to the activity, gateway or event transformer by its runtime type, then
 * emits the node's commands. The three helper transformers are built from one BPMNTransformer. The
 * command transformer shares the activity transformer's VarTransformer, so it must be created
 * after the activity transformer.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode;

import com.fenterix.bpm.beans.Activity;
import com.fenterix.bpm.beans.ChoreographyActivity;
import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.FlowNode;
import com.fenterix.bpm.beans.Gateway;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.command.CommandTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.EventTransformer;

import java.util.HashMap;

public class FlowNodeTransformer {
	private ActivityTransformer activityTransformer;
	private EventTransformer eventTransformer;
	private GatewayTransformer gwTransformer;
	private CommandTransformer commandTransformer;
		
	public FlowNodeTransformer(BPMNTransformer bpmnTransformer) {
		this.activityTransformer = new ActivityTransformer(bpmnTransformer);
		this.eventTransformer = new EventTransformer(bpmnTransformer);
		this.gwTransformer = new GatewayTransformer(bpmnTransformer);
		this.commandTransformer = new CommandTransformer(bpmnTransformer, this.activityTransformer.getVarTransformer());
	}
	
	/**
	 * Commands run after the type-specific step for every node that step doesn't throw on, and a
	 * node of none of the listed types gets only its commands. A ChoreographyActivity always ends
	 * in UnsupportedOperationException before its commands are reached.
	 */
	public void transformFlowNode(String parentId, FlowNode pFlowNode, HashMap<String, String> commons, ProcessDiagram externalDef) throws Exception {
		if(pFlowNode instanceof Activity)
			this.activityTransformer.transformActivity(parentId, (Activity)pFlowNode, commons, externalDef);
		else if(pFlowNode instanceof ChoreographyActivity)
			this.transformChoreographyActivity(parentId, (ChoreographyActivity)pFlowNode);
		else if(pFlowNode instanceof Gateway)
			this.gwTransformer.transformGateway(parentId, (Gateway)pFlowNode, commons);
		else if(pFlowNode instanceof Event)
			this.eventTransformer.transformEvent(parentId, (Event)pFlowNode, commons, externalDef);
			
		this.commandTransformer.transformCommands(pFlowNode);
	}
	
	public TaskTransformer getTaskTransformer() {
		return this.activityTransformer.getTaskTransformer();
	}

	public ActivityTransformer getActivityTransformer() {
		return activityTransformer;
	}

	public EventTransformer getEventTransformer() {
		return eventTransformer;
	}
	
	private void transformChoreographyActivity(String parentId, ChoreographyActivity pFlowNode){
		throw new UnsupportedOperationException("ChoreographyActivity doesnt\u00b4t supported yet.");
	}
}
