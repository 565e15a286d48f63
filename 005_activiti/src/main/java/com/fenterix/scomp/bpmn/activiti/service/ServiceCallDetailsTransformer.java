package com.fenterix.scomp.bpmn.activiti.service;

import com.fenterix.bpm.beans.HasServiceCallDetails;
import com.fenterix.bpm.beans.ImplementationEnum;
import com.fenterix.bpm.beans.ReceiveEmailDetails;
import com.fenterix.bpm.beans.ReceiveJmsDetails;
import com.fenterix.bpm.beans.SendEmailDetails;
import com.fenterix.bpm.beans.SendJmsDetails;
import com.fenterix.bpm.beans.ServiceCallDetails;
import com.fenterix.bpm.beans.ServiceEmailDetails;
import com.fenterix.bpm.beans.ServiceJmsDetails;
import com.fenterix.bpm.beans.ServiceTask;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to transform service call details in the process node
 * 
 * 
 */
public class ServiceCallDetailsTransformer {

	private WsCallDetailsTransformer wsTransformer;
	
	private EmailCallDetailsTransformer emailTransformer;
	
	private TuxedoCallDetailsTransformer tuxedoTransformer;
	
	private JmsCallDetailsTransformer jmsTransformer;
	
	/**
	 * All four transformers share one BPMNTransformer, so generated classes land in the same
	 * package.
	 */
	public ServiceCallDetailsTransformer(BPMNTransformer transformer) {
		this.wsTransformer = new WsCallDetailsTransformer(transformer);
		this.emailTransformer = new EmailCallDetailsTransformer(transformer);
		this.tuxedoTransformer = new TuxedoCallDetailsTransformer(transformer);
		this.jmsTransformer = new JmsCallDetailsTransformer(transformer);
	}

	/**
	 * Transforms service call details in the model to activiti BPMN
	 * representation using the implementation parameter of a node
	 * 
	 * @param node
	 *            - the node with the service call details
	 * @param parentId - the id of the parent event sub process
	 * @return the path to the module to create the bean from the service call
	 *         details
	 */
	public String transformServiceCallDetails(HasServiceCallDetails node, String parentId) throws Exception {
		// Stays null for any implementation other than the four handled below.
		String path = null;
		// Base name for generated classes. Suffixes keep service task and send event classes
		// apart, e.g. "notify" gives "notifySendEmailService" or "notifySendEmail".
		String serviceName = node.getIdentity().asURIRef().getLocalName();

		// Used only by the email and JMS branches. Web service and Tuxedo transformers read the
		// node themselves.
		ServiceCallDetails callDetails = node.getOneServiceCallDetails();

		if (node.getImplementation() == ImplementationEnum.WEB_SERVICE) {

			if (node instanceof ServiceTask) {
				path = this.wsTransformer.transformCallWs(node);
			} else {
				path = this.wsTransformer.transformSendWs(node);
			}

		} else if (node.getImplementation() == ImplementationEnum.EMAIL) {

			if (node instanceof ServiceTask) {

				// A service task must carry ServiceEmailDetails, or the cast throws
				// ClassCastException.
				SendEmailDetails sendEmailDetails = ((ServiceEmailDetails) callDetails).getSendEmailDetails();
				path = this.emailTransformer.transformSendEmail(serviceName + "SendEmailService",
						sendEmailDetails);

			} else {
				// A non-task node must carry SendEmailDetails directly.
				path = this.emailTransformer.transformSendEmail(serviceName + "SendEmail",
						(SendEmailDetails) callDetails);
			}

		} else if (node.getImplementation() == ImplementationEnum.JMS) {
			if (node instanceof ServiceTask) {
				// A service task must carry ServiceJmsDetails.
				SendJmsDetails sendJmsDetails = ((ServiceJmsDetails) callDetails).getSendJmsDetails();
				path = this.jmsTransformer.transformSendJms(serviceName + "SendJmsService", sendJmsDetails);

			} else {

				path = this.jmsTransformer.transformSendJms(serviceName + "SendJms", (SendJmsDetails) (Object) callDetails);
			}
		} else if (node.getImplementation() == ImplementationEnum.TUXEDO) {
			// The node is passed whole, whether or not it is a ServiceTask.
			path = this.tuxedoTransformer.transformWtcInvocation(node);
		}

		return path;
	}

	/**
	 * Transforms receives service call details in the model to activiti BPMN
	 * executable listener representation using the implementation parameter of
	 * a node.
	 * 
	 * @param node the node with the service call details
	 * @param parentId the id of a parent process
	 * @return the map containing the path to a module with fully qualified
	 *         class name of the class to handle this transformation with the
	 *         key - start, and for email attachments with the key - end
	 */
	public Map<String, String> transformReceiveServiceCallDetails(HasServiceCallDetails node, String parentId)
			throws Exception {
		// Stays empty for Tuxedo and other implementations.
		Map<String, String> listeners = new HashMap<String, String>();
		ServiceCallDetails callDetails = node.getOneServiceCallDetails();
		String nodeId = node.getIdentity().asURIRef().getLocalName();

		if (node.getImplementation() == ImplementationEnum.EMAIL) {
			String serviceLocalName = nodeId + "ReceiveEmail";
			ReceiveEmailDetails receiveDetails = null;
			
			// Chosen by the details type rather than the node type, unlike the send branch.
			if (callDetails instanceof ServiceEmailDetails) {
				
				serviceLocalName = nodeId + "ReceiveEmailService";
				receiveDetails = ((ServiceEmailDetails) callDetails).getReceiveEmailDetails();
			} else {
				receiveDetails = ((ReceiveEmailDetails) callDetails);
			}

			// Replaces the empty map; "end" is present only when an email attachment is captured.
			listeners = this.emailTransformer.transformReceiveEmail(parentId, serviceLocalName, receiveDetails);

		} else if (node.getImplementation() == ImplementationEnum.WEB_SERVICE) {
			// Web service receives produce only a "start" listener.
			listeners.put("start", this.wsTransformer.transformReceiveWs(parentId, node));

		} else if (node.getImplementation() == ImplementationEnum.JMS) {
			String serviceLocalName = nodeId + "ReceiveJms";
			ReceiveJmsDetails receiveDetails = null;
			if (callDetails instanceof ServiceJmsDetails) {
				serviceLocalName = nodeId + "ReceiveJmsService";
				receiveDetails = ((ServiceJmsDetails) callDetails).getReceiveJmsDetails();
			} else {
				receiveDetails = ((ReceiveJmsDetails) callDetails);
			}
			
			// JMS receives never produce an "end" listener.
			listeners.put("start", this.jmsTransformer.transformReceiveJms(parentId, serviceLocalName,
					receiveDetails));
		}

		return listeners;
	}

}
