package com.fenterix.scomp.bpmn.activiti.flowNode.event;

import com.fenterix.bpm.beans.BoundaryEvent;
import com.fenterix.bpm.beans.EventDefinition;
import com.fenterix.bpm.beans.SequenceFlow;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.HashMap;

/**
 * A message or external signal boundary event becomes, like the answer of an email or JMS service
 * task, a receive task "<event>ReceiveTask" that follows the activity the event is attached to.
 * The receive task gets the event's listeners and takes over the event's outgoing flows.
 */
public class BoundaryTransformer {

	private BPMNTransformer bpmnTransformer;

	public BoundaryTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
	}

	public void transformBoundaryEvent(BoundaryEvent event, EventDefinition eventDef, String processId,
			HashMap<String, String> commons) throws Exception {
		String eventId = event.getIdentity().asURIRef().getLocalName();
		String taskId = eventId + "ReceiveTask";
		bpmnTransformer.getFlowNodeTransformer().getTaskTransformer().transformReceiveTask(processId, eventDef, taskId, commons);

		// The outgoing flows are written here first, so the later plain write of each flow from
		// the event leaves them as they are.
		for (SequenceFlow outSf : event.getOutgoing().getElements()) {
			bpmnTransformer.getFlowElmentTransformer().transformSequenceFlow(processId, outSf, new HashMap<String, String>(),
					outSf.getIdentity().asURIRef().getLocalName(), taskId,
					outSf.getTargetNode().getIdentity().asURIRef().getLocalName(), true);
		}
		bpmnTransformer.getFlowElmentTransformer().buildSequenceFlow(processId, "sf", eventId + "Sf",
				event.getAttachedToRef().getIdentity().asURIRef().getLocalName(), taskId);
	}
}
