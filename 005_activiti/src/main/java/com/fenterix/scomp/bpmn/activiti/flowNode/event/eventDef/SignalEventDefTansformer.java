/*
 * Turns a BPMN signal event definition into generated JMS code plus writer elements. When the
 * definition has a signal reference, a Velocity context for the send_jms template is set up as a
 * topic signal. End events then register the generated class as an end execution listener, and
 * intermediate throw events are written as a serviceTask whose activiti:class names it. Without a
 * signal reference, an external signal reference routes start events to JmsCallDetailsTransformer,
 * catch events to a receive task, and boundary events to BoundaryTransformer.
 * transformReceiveSignal generates a receive_jms class for an external signal and returns its
 * qualified name. The private helpers write signal and itemDefinition elements.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode.event.eventDef;

import com.fenterix.bpm.beans.BoundaryEvent;
import com.fenterix.bpm.beans.EndEvent;
import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.InfoItemDefinition;
import com.fenterix.bpm.beans.IntermediateCatchEvent;
import com.fenterix.bpm.beans.IntermediateThrowEvent;
import com.fenterix.bpm.beans.ItemDefinition;
import com.fenterix.bpm.beans.Signal;
import com.fenterix.bpm.beans.SignalEventDefinition;
import com.fenterix.bpm.beans.StartEvent;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.event.BoundaryTransformer;
import com.fenterix.scomp.bpmn.activiti.service.JmsCallDetailsTransformer;

import java.util.HashMap;

import org.apache.velocity.VelocityContext;

public class SignalEventDefTansformer {

	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	private JmsCallDetailsTransformer jmsTransformer;
	private BoundaryTransformer boundaryTransformer;

	public SignalEventDefTansformer(BPMNTransformer bpmnTransformer) {

		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		this.jmsTransformer = new JmsCallDetailsTransformer(bpmnTransformer);
		this.boundaryTransformer = new BoundaryTransformer(bpmnTransformer);
	}

	public void transformSignalEventDefinition(String processId,
			SignalEventDefinition eventDef, Event event) throws Exception {
		// For a definition named "sig1", the id becomes "sig1Signal". That is the class name for
		// end events, and throw events use "sig1SignalThrowSignalService".
		String eventDefId = eventDef.getIdentity().asURIRef().getLocalName()
				+ "Signal";

		String signalRefId = null;
		HashMap<String, String> attrs = new HashMap<String, String>();

		// signal ref
		if (eventDef.getOneSignalRef() != null) {
			signalRefId = eventDef.getOneSignalRef().getIdentity().asURIRef()
					.getLocalName();

			// send jms
			VelocityContext velocityContext = new VelocityContext();

			// configure
			velocityContext.put("package", bpmnTransformer.getPackage());
			// The signal's local name is wrapped in double quotes so the template receives a Java
			// string literal; a reference named "alarm" gives "\"alarm\"".
			velocityContext
					.put("message",
							signalRefId == null ? "null" : String
									.format("\"%s\"", signalRefId));

			velocityContext.put("isSignal", true);
			// The template receives the literal text null, so no declared JMS configuration is
			// passed in.
			velocityContext.put("declaredJmsConf", "null");
			velocityContext.put("isTopic", true);
			
		// Only end and intermediate throw events produce output in this branch; other kinds with a
		// signal reference write nothing.
		if (event instanceof EndEvent) {

				velocityContext.put("serviceName", eventDefId);
				bpmnTransformer.createBpmnPsm(velocityContext,
						"/com/fenterix/scomp/bpmn/activiti/service/jms/send_jms.vm",
						eventDefId, eventDefId, "java", "JAVA");
				// This name must match the class generated just above: package plus "." plus
				// eventDefId, for example pkg.sig1Signal.
				String listener = bpmnTransformer.getPackage() + "." + eventDefId;
				writer.writeExecutionListener(processId, listener, "end");
			}
			else if (event instanceof IntermediateThrowEvent) {
				// write servicetask
				String serviceName = eventDefId + "ThrowSignalService";
				velocityContext.put("serviceName", serviceName);
				// Throw events use the "SERVICETASK" kind rather than "JAVA".
				bpmnTransformer.createBpmnPsm(velocityContext,
						"/com/fenterix/scomp/bpmn/activiti/service/jms/send_jms.vm",
						serviceName, serviceName, "java", "SERVICETASK");

				// attr
				String path = bpmnTransformer.getPackage() + "." + serviceName;
				if (path != null) {
					attrs.put("activiti:class", path);
				}
				// The serviceTask is written under the process with the event's local name as id,
				// and activiti:class points to the generated send class.
				writer.writeElement(processId, event.getIdentity().asURIRef()
						.getLocalName(), attrs, "serviceTask");
			}

		}

		else if (eventDef.getOneExternalSignalRef() != null) {
			// The receive and boundary paths get the suffixed id, for example "sig1Signal", as
			// their name.
			HashMap<String, String> commons = new HashMap<String, String>();
			commons.put("name", eventDefId);
			if (event instanceof StartEvent) {
				// The start JMS handler comes entirely from JmsCallDetailsTransformer; no listener
				// is registered here.
				jmsTransformer.transformStartJms(event, processId, eventDef);
			} else if (event instanceof IntermediateCatchEvent) {
				String taskId = null;
				taskId = event.getIdentity().asURIRef().getLocalName();
				bpmnTransformer
						.getFlowNodeTransformer()
						.getTaskTransformer()
						.transformReceiveTask(processId, eventDef, taskId,
								commons);

			} else if (event instanceof BoundaryEvent) {
				boundaryTransformer.transformBoundaryEvent(
						(BoundaryEvent) event, eventDef, processId, commons);
			}
		}

	}

	/**
	 * Writes a signal element under parentId with its name and an optional structureRef. The
	 * referenced item definition is written under the signal's id only when a structure reference
	 * exists.
	 */
	private void transformSignal(String parentId, Signal signalRef) {
		String signalRefId = signalRef.getIdentity().asURIRef().getLocalName();
		String structureRefId = null;
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", signalRef.getOneName());
		if (signalRef.getOneStructureRef() != null) {
			structureRefId = signalRef.getOneStructureRef().getIdentity()
					.asURIRef().getLocalName();
			attrs.put("structureRef", structureRefId);
		}
		writer.writeElement(parentId, signalRefId, attrs, "signal");

		if (structureRefId != null) {
			transformItemDefinition(signalRefId, signalRef.getOneStructureRef());
		}
	}

	private void transformItemDefinition(String parentId, ItemDefinition pItem) {

		String itemId = pItem.getIdentity().asURIRef().getLocalName();

		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("isCollection", String.valueOf(pItem.getIsCollection()));

		BPMN2XMLWriter.ItemKind itemKind = null;
		// An InfoItemDefinition gives INFORMATION and any other item gives PHYSICAL; the attribute
		// holds the enum's string form.
		if (pItem instanceof InfoItemDefinition) {
			itemKind = BPMN2XMLWriter.ItemKind.INFORMATION;
		} else {
			itemKind = BPMN2XMLWriter.ItemKind.PHYSICAL;
		}

		attrs.put("itemKind", String.valueOf(itemKind));
		// TODO externalRef, structureRef, types

		pItem.getOneDescription();
		pItem.getDataState();
		writer.writeElement(parentId, itemId, attrs, "itemDefinition");

	}

	/**
	 * The definition must carry an external signal reference, because its identity is read without
	 * a check.
	 */
	public String transformReceiveSignal(String parentId,
			SignalEventDefinition node) throws Exception {
		// With definition "sig1" and process "proc", the class is "sig1CatchSignal" and the
		// template receives processId "\"proc\"".
		String serviceName = node.getIdentity().asURIRef().getLocalName()
				+ "CatchSignal";
		String destinationName = node.getOneExternalSignalRef().getIdentity()
				.asURIRef().getLocalName();

		VelocityContext velocityContext = new VelocityContext();

		// Package of the generated service class
		velocityContext.put("package", bpmnTransformer.getPackage());

		// The BPMN process that use this service task
		velocityContext.put("processId", String.format("\"%s\"", parentId));
		velocityContext.put("serviceName", serviceName);
		// The external signal's local name becomes the quoted message the generated receiver
		// captures.
		velocityContext.put("captureMessage",
				destinationName == null ? "null" : String.format("\"%s\"",
						destinationName));
		velocityContext.put("declaredJmsConf", "null");
		velocityContext.put("isTopic", true);
		velocityContext.put("isSignal", true);

		bpmnTransformer.createBpmnPsm(velocityContext,
				"/com/fenterix/scomp/bpmn/activiti/service/jms/receive_jms.vm",
				serviceName, serviceName, "java", "JAVA");
		// Returns the package-qualified name of the class generated from receive_jms.vm.
		return bpmnTransformer.getPackage() + "." + serviceName;
	}

}
