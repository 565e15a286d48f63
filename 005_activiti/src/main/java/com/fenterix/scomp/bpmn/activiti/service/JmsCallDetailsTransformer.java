package com.fenterix.scomp.bpmn.activiti.service;

import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.EventDefinition;
import com.fenterix.bpm.beans.MessageEventDefinition;
import com.fenterix.bpm.beans.ReceiveJmsDetails;
import com.fenterix.bpm.beans.SendJmsDetails;
import com.fenterix.bpm.beans.SignalEventDefinition;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.system.beans.conf.DeclaredJms;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.wsc.SendJms;

import org.apache.velocity.VelocityContext;

/**
 * Transformer for service call details that work with JMS
 * 
 */
public class JmsCallDetailsTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	public JmsCallDetailsTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = new VarTransformer(bpmnTransformer);
	}

	/**
	 * Transforms EventDefinition in order to handle start events of Signal and Message types.
	 *
	 * @param event  event to transform
	 * @param eDef   event definition to transform
	 * @param processId   process id
	 * @throws Exception
	 */
	public void transformStartJms(Event event, String processId, EventDefinition eDef) throws Exception {
		//creating an activity that handles an incoming message
		String serviceLocalName = event.getIdentity().asURIRef().getLocalName();
		// Default name for message starts. It is replaced by the "StartSignal" name for signal
		// definitions.
		String serviceName = event.getIdentity().asURIRef().getLocalName() + "StartJms";
		
		String message=null;
		String declaredJmsConf=null;
		boolean isTopic = false;
		boolean isSignal = false;
		
		String processDef = this.bpmnTransformer.getProcessDiagramName();
		
		// Signal starts always listen on a topic. Their message is the external signal's local
		// name, and declaredJmsConf stays null.
		if (eDef instanceof SignalEventDefinition) {
			serviceName = event.getIdentity().asURIRef().getLocalName() + "StartSignal";
			// Assumes the signal definition has an external signal reference with an identity;
			// otherwise this line throws.
			message = ((SignalEventDefinition) eDef).getOneExternalSignalRef().getIdentity().asURIRef()
					.getLocalName();
			isTopic = true;
			isSignal = true;
		} else if (eDef instanceof MessageEventDefinition) {
			// The service call details must be ReceiveJmsDetails, or the cast throws
			// ClassCastException.
			ReceiveJmsDetails callDetails = (ReceiveJmsDetails)((MessageEventDefinition) eDef).getOneServiceCallDetails();

			DeclaredJms djms =  callDetails.getDeclaredJms();
					
			if (djms != null) {
				declaredJmsConf = djms.getIdentity().asURIRef().getLocalName();
			}
			
			// An unset topic flag means a queue. The explicit null check avoids unboxing a null
			// Boolean.
			isTopic = (callDetails.getTopic() == null) ? false : callDetails.getTopic();

			ContentHolder body = callDetails.getOneBody();

			if (body != null) {
				message = this.varTransformer.transformContentHolder(body);
			}
		}

		
		VelocityContext velocityContext = new VelocityContext();

		// A null processId becomes the quoted text "null".
		velocityContext.put("processId", String.format("\"%s\"",processId));
		velocityContext.put("processDefKey", String.format("\"%s\"", processDef));
		velocityContext.put("serviceName", serviceName);
		// Quoted as a string literal, or the unquoted word null when absent.
		velocityContext.put("captureMessage", (message==null)?"null":String.format("\"%s\"", message));
		velocityContext.put("declaredJmsConf", (declaredJmsConf==null)?"null":String.format("\"%s\"", declaredJmsConf));
		velocityContext.put("isTopic", isTopic);
		velocityContext.put("isSignal", isSignal);
		
		String vmPath = "/com/fenterix/scomp/bpmn/activiti/start/jms.vm";
		// The file is named after the bare local name, and the template receives the suffixed
		// serviceName.
		this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceLocalName, serviceLocalName,
				"groovy", "START_JMS");
	}


	/**
	 * Transforms send JMS service call details passed in ptbmodel to BPMN
	 * service task.
	 * 
	 * @param serviceName
	 *            name of the service task to use
	 * @param callDetails
	 *            service call details to transform
	 * @return package with fully qualified class name of the class to handle
	 *         this service task
	 * @throws Exception
	 */
	public String transformSendJms(String serviceName, SendJmsDetails callDetails) throws Exception {
		// configuring velocity context
		VelocityContext velocityContext = this.configureSendContext(callDetails);
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);
		// Sends are never signals. Added after configureSendContext, which does not set it.
		velocityContext.put("isSignal", false);

		// creating BPMN file
		String vmPath = "/com/fenterix/scomp/bpmn/activiti/service/jms/send_jms.vm";
		bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceName, serviceName,
				"java", "SERVICETASK");

		return this.bpmnTransformer.getPackage() + "." + serviceName;
	}

	/**
	 * Transforms service call details of receive JMS into executable listener
	 * that listens on the specified topic.
	 * 
	 * @param parentId
	 *            the process id
	 * @param serviceLocalName
	 *            the activity local name
	 * @param callDetails
	 *            the service call details representing JMS call to transform
	 * @return the path to a module with fully qualified class name of the class
	 *         to handle this transformation
	 * @throws Exception
	 */
	public String transformReceiveJms(String parentId, String serviceLocalName, ReceiveJmsDetails callDetails)
			throws Exception {
		// configuring velocity context and transforming data to execution
		// listener
		VelocityContext velocityContext = this.configureReceiveContext(callDetails);
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("processId", String.format("\"%s\"", parentId));
		velocityContext.put("serviceName", serviceLocalName);

		String vmPath = "/com/fenterix/scomp/bpmn/activiti/service/jms/receive_jms.vm";
		this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceLocalName, serviceLocalName,
				"java", "JAVA");

		return this.bpmnTransformer.getPackage() + "." + serviceLocalName;
	}


	/**
	 * Configures velocity context for creating a BPMN task to send JMS. 
	 * 
	 * @param  callDetails
	 * 			the instance of {@link SendJms} 
	 * @return the VelocityContext
	 */
	
	public VelocityContext configureSendContext(SendJms callDetails) throws Exception{
		// Declared against SendJms, so it accepts the SendJmsDetails passed from transformSendJms.
		ContentHolder body = callDetails.getOneBody();
		
		// Despite its name, this holds the DeclaredJms local name, emitted under declaredJmsConf.
		String declaredMailHost = null;

		DeclaredJms dm = callDetails.getDeclaredJms();
		if (dm != null) {
			declaredMailHost = dm.getIdentity().asURIRef().getLocalName();
		}
		
		String htmlS = null;
		if (body != null)
			htmlS = this.varTransformer.transformContentHolder(body);

		// A null topic flag is treated as false.
		boolean isTopic = (callDetails.getTopic() == null) ? false : callDetails.getTopic();
		
		VelocityContext velocityContext = new VelocityContext();
		
		velocityContext.put("declaredJmsConf", (declaredMailHost==null)?"null":String.format("\"%s\"", declaredMailHost));
		// Send templates read message, while receive templates read captureMessage.
		velocityContext.put("message", (htmlS==null)?"null":String.format("\"%s\"", htmlS));
		velocityContext.put("isTopic", isTopic);
		
		return velocityContext;
	}
	
	/**
	 * Configures velocity context for transforming receive service call details. 
	 * 
	 * @param callDetails service call details to transform
	 * @return velocity context configured to transform receive JMS details
	 */
	private VelocityContext configureReceiveContext(ReceiveJmsDetails callDetails) throws Exception {
		// Always starts from a new context.
		return this.configureReceiveContext(callDetails, null);
	}

	/**
	 * Configures velocity context for transforming receive service call details.
	 * 
	 * @param callDetails  service call details to transform
	 * @param velocityContext  context to fill, or null to create a new one
	 * @return velocity context configured to transform receive JMS details
	 * @throws Exception
	 */
	private VelocityContext configureReceiveContext(ReceiveJmsDetails callDetails, VelocityContext velocityContext) throws Exception {
		ContentHolder body = callDetails.getOneBody();
				
		String htmlS = null;
		
		// translating values to expressions
		if (body != null)
			htmlS = this.varTransformer.transformContentHolder(body);
		
		String declaredJmsConf = null;
		
		DeclaredJms djms = callDetails.getDeclaredJms();
		
		if (djms != null) {
			declaredJmsConf = djms.getIdentity().asURIRef().getLocalName();
		}
		
		if (velocityContext == null) {
			velocityContext = new VelocityContext();
		}

		// A null topic flag is treated as false, meaning a queue.
		boolean isTopic = (callDetails.getTopic() == null) ? false : callDetails.getTopic();
		
		velocityContext.put("captureMessage", (htmlS == null) ? "null" : String.format("\"%s\"", htmlS));
		velocityContext.put("declaredJmsConf", (declaredJmsConf == null) ? "null" : String.format("\"%s\"", declaredJmsConf));
		velocityContext.put("isTopic", isTopic);
		// Receive listeners never handle signals; signals are handled only by start events.
		velocityContext.put("isSignal", false);
		
		return velocityContext;
	}
}
