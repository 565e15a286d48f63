/*
 * Turns one model event into elements of the BPMN definition. transformEvent first asks
 * isReplacedByTask about every definition. Unless one of them says a task stands in for the event,
 * it writes the event element under the parent, named by getElementName; a boundary event also
 * carries its attached activity and cancel flag. It then hands message, signal and error
 * definitions to the three definition transformers and writes cancel and timer definitions itself
 * under the event's id. Last, it handles the event's data associations.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode.event;

import com.fenterix.bpm.beans.BoundaryEvent;
import com.fenterix.bpm.beans.CancelEventDefinition;
import com.fenterix.bpm.beans.EndEvent;
import com.fenterix.bpm.beans.ErrorEventDefinition;
import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.EventDefinition;
import com.fenterix.bpm.beans.HasDataInputAssociations;
import com.fenterix.bpm.beans.HasDataOutputAssociations;
import com.fenterix.bpm.beans.ImplicitThrowEvent;
import com.fenterix.bpm.beans.IntermediateCatchEvent;
import com.fenterix.bpm.beans.IntermediateThrowEvent;
import com.fenterix.bpm.beans.MessageEventDefinition;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SignalEventDefinition;
import com.fenterix.bpm.beans.StartEvent;
import com.fenterix.bpm.beans.TimerEventDefinition;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef.ErrorEventDefTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef.MessageEventDefTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef.SignalEventDefTansformer;

import java.util.HashMap;

/**
 * Writes an event and dispatches each of its definitions. Message and signal definitions that
 * the definition transformers turn into a receive or service task under the event's own id get
 * no event element here; every other event is written before its definitions.
 */
public class EventTransformer {

	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	private MessageEventDefTransformer messageTransformer;
	private SignalEventDefTansformer signalTransformer;
	private ErrorEventDefTransformer errorTransformer;

	/**
	 * The writer is fetched once here, and all three definition transformers get the same
	 * BPMNTransformer, so all output goes through one writer.
	 */
	public EventTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		this.messageTransformer = new MessageEventDefTransformer(bpmnTransformer);
		this.signalTransformer = new SignalEventDefTansformer(bpmnTransformer);
		this.errorTransformer = new ErrorEventDefTransformer(bpmnTransformer);
	}

	public void transformEvent(String parentId, Event event, HashMap<String, String> commons, ProcessDiagram externalDef)
			throws Exception {
		String eventId = event.getIdentity().asURIRef().getLocalName();

		// The flag is OR-ed over all definitions, so one replaced definition is enough. For
		// example, a boundary event with a message and a timer definition gets no event element.
		boolean replaced = false;
		for (EventDefinition def : event.getEventDefinitions())
			replaced |= isReplacedByTask(event, def);

		if (!replaced) {
			// A copy, so the boundary attributes added below stay out of the commons map the
			// caller passes in.
			HashMap<String, String> attrs = new HashMap<String, String>(commons);
			if (event instanceof BoundaryEvent) {
				attrs.put("attachedToRef", ((BoundaryEvent) event).getAttachedToRef().getIdentity().asURIRef().getLocalName());
				attrs.put("cancelActivity", String.valueOf(((BoundaryEvent) event).getCancelActivity()));
			}
			// This must come before the loop below, because cancel and timer definitions are
			// written with the event's id as their parent.
			writer.writeElement(parentId, eventId, attrs, getElementName(event));
		}

		// The message and signal transformers get the parent id, not the event id, and the error
		// transformer gets no parent at all. Only the fallback branch writes under the event.
		for (EventDefinition def : event.getEventDefinitions()) {
			if (def instanceof MessageEventDefinition)
				messageTransformer.transformMessageEventDefinition(parentId, (MessageEventDefinition) def, event);
			else if (def instanceof SignalEventDefinition)
				signalTransformer.transformSignalEventDefinition(parentId, (SignalEventDefinition) def, event);
			else if (def instanceof ErrorEventDefinition)
				errorTransformer.transformErrorEventDefinition((ErrorEventDefinition) def, event);
			else
				transformDefinition(eventId, def);
		}

		// Runs for replaced and written events alike. An event that implements only one of the two
		// association interfaces passes null for the other side.
		bpmnTransformer.getDataTransformer().transformDataAssignment(
				event instanceof HasDataInputAssociations ? (HasDataInputAssociations) event : null,
				event instanceof HasDataOutputAssociations ? (HasDataOutputAssociations) event : null,
				parentId, externalDef);
	}

	/**
	 * The event of a complex behavior definition: only the element and its timer or cancel
	 * definitions are written, nothing runs for it.
	 */
	public void transformImplicitThrowEvent(String parentId, ImplicitThrowEvent event, HashMap<String, String> commons) {
		String eventId = event.getIdentity().asURIRef().getLocalName();
		writer.writeElement(parentId, eventId, new HashMap<String, String>(commons), "event");
		for (EventDefinition def : event.getEventDefinitions())
			transformDefinition(eventId, def);
	}

	private void transformDefinition(String eventId, EventDefinition def) {
		String defId = def.getIdentity().asURIRef().getLocalName();
		// Only cancel and timer definitions write anything here; any other kind that reaches this
		// method is dropped silently.
		if (def instanceof CancelEventDefinition) {
			writer.writeCancelEventDefinition(eventId, defId);
		} else if (def instanceof TimerEventDefinition) {
			TimerEventDefinition timer = (TimerEventDefinition) def;
			// The timer element comes first because its expressions are written under its id.
			// Date, duration and cycle are each written when set, so a timer with two of them set
			// gets both.
			writer.writeElement(eventId, defId, "timerEventDefinition");
			if (timer.getOneTimeDate() != null)
				bpmnTransformer.transformExpression(defId, timer.getOneTimeDate(), "timeDate");
			if (timer.getOneTimeDuration() != null)
				bpmnTransformer.transformExpression(defId, timer.getOneTimeDuration(), "timeDuration");
			if (timer.getOneTimeCycle() != null)
				bpmnTransformer.transformExpression(defId, timer.getOneTimeCycle(), "timeCycle");
		}
	}

	/**
	 * True where the definition transformer writes a task in place of the event: message catch
	 * and throw, the signal thrown or caught in between, and message or external signal boundary
	 * events.
	 */
	private boolean isReplacedByTask(Event event, EventDefinition def) {
		// A message start or end event is not replaced and keeps its element.
		if (def instanceof MessageEventDefinition)
			return event instanceof IntermediateCatchEvent || event instanceof IntermediateThrowEvent
					|| event instanceof BoundaryEvent;
		if (def instanceof SignalEventDefinition) {
			// A signal with a ref is local, and only its intermediate throw is replaced. Without a
			// ref, catch and boundary events are replaced instead. So an intermediate catch of a
			// signal that has a ref keeps its element.
			boolean local = ((SignalEventDefinition) def).getOneSignalRef() != null;
			return local ? event instanceof IntermediateThrowEvent
					: event instanceof IntermediateCatchEvent || event instanceof BoundaryEvent;
		}
		return false;
	}

	private String getElementName(Event event) {
		if (event instanceof StartEvent)
			return "startEvent";
		if (event instanceof EndEvent)
			return "endEvent";
		if (event instanceof BoundaryEvent)
			return "boundaryEvent";
		if (event instanceof IntermediateThrowEvent)
			return "intermediateThrowEvent";
		// Fallback for every event not matched above, which is then written as an intermediate
		// catch event.
		return "intermediateCatchEvent";
	}
}
