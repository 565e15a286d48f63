/*
 * Writes the error part of a BPMN end or boundary event through the shared XML writer. It writes
 * an errorEventDefinition element under the event. If the definition references an error, it also
 * writes an error element under the process root. Element ids are the local names of the beans'
 * URI identities, and other event kinds produce no output.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef;

import com.fenterix.bpm.beans.BoundaryEvent;
import com.fenterix.bpm.beans.EndEvent;
import com.fenterix.bpm.beans.ErrorEventDefinition;
import com.fenterix.bpm.beans.Event;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.HashMap;

public class ErrorEventDefTransformer {

	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;

	public ErrorEventDefTransformer(BPMNTransformer bpmnTransformer) {

		this.bpmnTransformer = bpmnTransformer;
		// The writer is fetched once from the transformer, so every element goes into the same
		// output the transformer owns.
		this.writer = bpmnTransformer.getWriter();
	}

	public void transformErrorEventDefinition(ErrorEventDefinition eventDef,
			Event event) throws Exception {
		String eventDefId = eventDef.getIdentity().asURIRef().getLocalName();

		String eventId = event.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>();

		// TODO implement start / intermediateCatch / intermediateThrow ?
		if (event instanceof EndEvent || event instanceof BoundaryEvent) {
			// The errorRef attribute is added only when a referenced error exists; without one the
			// definition element is written with an empty attribute map.
			if (eventDef.getOneErrorRef() != null) {
				String errorRefId = eventDef.getOneErrorRef().getIdentity()
						.asURIRef().getLocalName();
				attrs.put("errorRef", errorRefId);
			}

			writer.writeElement(eventId, eventDefId, attrs,
					"errorEventDefinition");

			// The error itself goes under the root id, not under the event, and is written after
			// its definition element.
			if (eventDef.getOneErrorRef() != null) {
				transformError(eventDef.getOneErrorRef());

			}
		}

	}

	private void transformError(
			com.fenterix.bpm.beans.Error errorRef) {
		String errorRefId = errorRef.getIdentity().asURIRef().getLocalName();
		HashMap<String, String> attrs = new HashMap<String, String>();
		// The error element sets its namespace attribute explicitly.
		attrs.put("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
		attrs.put("name", errorRef.getOneName());
		attrs.put("errorCode", errorRef.getErrorCode());
		writer.writeElement(bpmnTransformer.getRootId(), errorRefId, attrs,
				"error");
	}

}
