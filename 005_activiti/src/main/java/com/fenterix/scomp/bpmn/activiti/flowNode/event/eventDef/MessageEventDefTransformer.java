/*
 * Translates a BPMN message event definition into generated handlers and writer elements, chosen
 * by the kind of event. Start events hand off to the email or JMS call-details transformer, and
 * only the email path returns a listener class to register on process start. End events get a
 * service-call listener from the task transformer, registered on process end. Intermediate catch
 * and throw events become receive and send tasks, and boundary events go to BoundaryTransformer,
 * each with a commons map holding the name. The helper transformers are built once in the
 * constructor and share the transformer's writer.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef;

import com.fenterix.bpm.beans.BoundaryEvent;
import com.fenterix.bpm.beans.EndEvent;
import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.ImplementationEnum;
import com.fenterix.bpm.beans.IntermediateCatchEvent;
import com.fenterix.bpm.beans.IntermediateThrowEvent;
import com.fenterix.bpm.beans.MessageEventDefinition;
import com.fenterix.bpm.beans.StartEvent;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.BoundaryTransformer;
import com.fenterix.scomp.bpmn.activiti.service.EmailCallDetailsTransformer;
import com.fenterix.scomp.bpmn.activiti.service.JmsCallDetailsTransformer;

import java.util.HashMap;

public class MessageEventDefTransformer {

	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	private EmailCallDetailsTransformer emailTransformer;
	private JmsCallDetailsTransformer jmsTransformer;
	private BoundaryTransformer boundaryTransformer;

	public MessageEventDefTransformer(BPMNTransformer bpmnTransformer) {

		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		this.emailTransformer = new EmailCallDetailsTransformer(bpmnTransformer);
		this.jmsTransformer = new JmsCallDetailsTransformer(bpmnTransformer);
		this.boundaryTransformer = new BoundaryTransformer(bpmnTransformer);
	}

	public void transformMessageEventDefinition(String processId,
			MessageEventDefinition eventDef, Event event) throws Exception {
		String eventDefId = eventDef.getIdentity().asURIRef().getLocalName();

		// start
		if (event instanceof StartEvent) {
			// The listener stays null unless the implementation is EMAIL, so JMS and any other
			// implementation register no start listener here.
			String listener = null;
			if (eventDef.getImplementation() == ImplementationEnum.EMAIL) {
				listener = emailTransformer.transformStartEmail(event, eventDef,
						processId);
			} else if (eventDef.getImplementation() == ImplementationEnum.JMS) {
				jmsTransformer.transformStartJms(event, processId, eventDef);
			}
			if (listener != null)
				writer.writeExecutionListener(processId, listener, "start");
		}

		// end
		else if (event instanceof EndEvent) {
			// The service transformer generates the call details and returns the listener class
			// name, which is registered for the process end event.
			String listener = bpmnTransformer.getFlowNodeTransformer()
					.getTaskTransformer().getServiceTransformer()
					.transformServiceCallDetails(eventDef, processId);
			writer.writeExecutionListener(processId, listener, "end");
		}

		// The name in commons defaults to the definition's local name and is used only by the
		// catch, throw and boundary branches below.
		HashMap<String, String> commons = new HashMap<String, String>();
		commons.put("name", eventDefId);
		String taskId = null;
		// catch
		if (event instanceof IntermediateCatchEvent) {
			// The receive task takes the event's own local name as its id, so the written task
			// carries the event's identity.
			taskId = event.getIdentity().asURIRef().getLocalName();
			bpmnTransformer
					.getFlowNodeTransformer()
					.getTaskTransformer()
					.transformReceiveTask(processId, eventDef, taskId, commons);

		}
		// throw
		else if (event instanceof IntermediateThrowEvent) {
			taskId = event.getIdentity().asURIRef().getLocalName();
			bpmnTransformer
					.getFlowNodeTransformer()
					.getTaskTransformer()
					.transformSendTask(processId, eventDef, taskId, commons);
		} else if (event instanceof BoundaryEvent) {
			// Boundary events replace the definition id with the fixed name "FalseReceiveTask"
			// before delegating.
			commons.put("name", "FalseReceiveTask");
			boundaryTransformer.transformBoundaryEvent(
					(BoundaryEvent) event, eventDef, processId,
					commons);
		}
	}

}
