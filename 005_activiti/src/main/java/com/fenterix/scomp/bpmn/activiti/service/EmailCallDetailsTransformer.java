package com.fenterix.scomp.bpmn.activiti.service;

import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.MessageEventDefinition;
import com.fenterix.bpm.beans.ReceiveEmailDetails;
import com.fenterix.bpm.beans.SendEmailDetails;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.system.beans.conf.DeclaredMail;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ObjectDescription;

import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.VelocityContext;

/**
 * Transformer for service call details that work with emails
 *
 */
public class EmailCallDetailsTransformer {

	/**
	 * Shared with VarTransformer. Generated class names and files depend on its package and
	 * diagram name.
	 */
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	/**
	 * Each instance builds its own VarTransformer over the same BPMNTransformer, so expressions
	 * resolve against the same target.
	 */
	public EmailCallDetailsTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = new VarTransformer(bpmnTransformer);
	}

	/**
	 * Transforms send email service call details passed in ptbmodel to BPMN
	 * service task
	 * 
	 * @param serviceName
	 *            name of the service task to use
	 * @return package with fully qualified class name of the class to handle
	 *         this service task
	 * @throws Exception
	 */
	public String transformSendEmail(String serviceName, SendEmailDetails callDetails) throws Exception {
		// configuring velocity context
		VelocityContext velocityContext = this.configureSendContext(callDetails);
		// Added after configureSendContext, so these two keys are set even though that method does
		// not set them.
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);

		// creating BPMN file
		String vmPath = "/com/fenterix/scomp/bpmn/activiti/service/email/send_email.vm";
		bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceName, serviceName,
				"java", "SERVICETASK");

		// Matches the class generated above. For example, package "a.b" and service "xSendEmail"
		// give "a.b.xSendEmail".
		return this.bpmnTransformer.getPackage() + "." + serviceName;

	}

	/**
	 * Transforms Email event definition that represents a process start
	 * 
	 * @param eventDef
	 *            the email event definition
	 * @param parentId
	 *            the id of a parent that is a sub process
	 * @return fully qualified class name of the attachment handler, or null if
	 *         no attachment is captured
	 * @throws Exception
	 */
	public String transformStartEmail(Event event, MessageEventDefinition eventDef, String parentId) throws Exception {

		// create start email script using velocity context
		String serviceName = event.getIdentity().asURIRef().getLocalName() + "StartEmail";
		// The generated file is named after the bare local name, while the template receives the
		// name with the "StartEmail" suffix. For example, "order" names the file and
		// "orderStartEmail" goes into serviceName.
		String serviceLocalName = event.getIdentity().asURIRef().getLocalName();

		// The message definition must carry ReceiveEmailDetails; any other details type fails here
		// with ClassCastException.
		ReceiveEmailDetails callDetails = (ReceiveEmailDetails) eventDef.getOneServiceCallDetails();

		String processDef = this.bpmnTransformer.getProcessDiagramName();

		// extracting values from callDetails in order to
		// pass them into velocity context into the template
		ContentHolder from = callDetails.getFrom();
		// Each of these may be null; a null one is emitted as the word null below.
		Condition condi = callDetails.getOneActivationCondition();
		ContentHolder subject = callDetails.getOneSubject();
		ContentHolder body = callDetails.getOneBody();
		String declaredMailHost = null;

		DeclaredMail dm = callDetails.getDeclaredMail();
		if (dm != null) {
			declaredMailHost = dm.getIdentity().asURIRef().getLocalName();
		}

		String fromS = null;
		String subjectS = null;
		String htmlS = null;
		String condiS = null;

		// translating values to expressions
		if (from != null)
			fromS = this.varTransformer.transformContentHolder(from);

		if (subject != null) {
			subjectS = this.varTransformer.transformContentHolder(subject);
		}

		if (body != null) {
			htmlS = this.varTransformer.transformContentHolder(body);
		}

		if (condi != null) {
			// The template gets the condition's local name, not a transformed expression.
			condiS = condi.getIdentity().asURIRef().getLocalName();
		}

		// Every value is wrapped in double quotes so the template emits a string literal, and a
		// missing value becomes the unquoted word null. For example, "abc" is emitted as
		// "\"abc\"".
		VelocityContext velocityContext = new VelocityContext();

		// putting all the values to velocity context
		velocityContext.put("processId", String.format("\"%s\"", parentId));
		velocityContext.put("serviceName", serviceName);
		velocityContext.put("processDefKey", String.format("\"%s\"", processDef));
		velocityContext.put("declaredMailHost",
				(declaredMailHost == null) ? "null" : String.format("\"%s\"", declaredMailHost));
		velocityContext.put("from", (fromS == null) ? "null" : String.format("\"%s\"", fromS));
		velocityContext.put("condition", (condiS == null) ? "null" : String.format("\"%s\"", condiS));
		velocityContext.put("subject", (subjectS == null) ? "null" : String.format("\"%s\"", subjectS));
		velocityContext.put("html", (htmlS == null) ? "null" : String.format("\"%s\"", htmlS));

		// creating BPMN start file
		String vmPath = "/com/fenterix/scomp/bpmn/activiti/start/email.vm";
		// The start event file is written before any attachment handler, so it exists whether or
		// not an attachment is captured.
		this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceLocalName, serviceLocalName,
				"groovy", "START_EMAIL");

		// creating an attachment script
		String listener = null;
		ContentHolder attachment = callDetails.getOneAttachment();

		String attachmentS = null;
		ContentDescription content;
		boolean isMediaType = false;
		boolean isCollection = false;
		if (attachment != null) {
			// check the datatype: if it is media type or a collection of media
			// types
			content = attachment.getOneContent();
			// Unwraps nested collections down to the innermost content. isCollection is true if
			// there was at least one collection level, e.g. a collection of collections of
			// objects.
			while (content instanceof CollectionDescription) {
				isCollection = true;
				content = ((CollectionDescription) content).getOneContent();
			}
			// Only an ObjectDescription at the innermost level counts as a media type. A null
			// content leaves both flags false.
			if ((Object) content instanceof ObjectDescription) {
				isMediaType = true;
			}

			// transform the attachment specification to get its location on the
			// server
			attachmentS = this.varTransformer.transformContentHolder(attachment);

			// creating velocity context for velocity template
			serviceName = callDetails.getIdentity().asURIRef().getLocalName() + "AttachmentEndHandler";
			velocityContext = new VelocityContext();
			velocityContext.put("package", bpmnTransformer.getPackage());
			velocityContext.put("serviceName", serviceName);
			velocityContext.put("captureAttachment", (attachmentS == null) ? "null" : String.format("\"%s\"", attachmentS));
			velocityContext.put("captureAttachmentMediaType", isMediaType);
			velocityContext.put("isCollection", isCollection);

			vmPath = "/com/fenterix/scomp/bpmn/activiti/service/email/attachment_email.vm";
			this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceName, serviceName,
					"java", "JAVA");

			// Set only when an attachment is captured.
			listener = this.bpmnTransformer.getPackage() + "." + serviceName;
		}

		// Null when no attachment is captured, so callers must expect null.
		return listener;

	}

	/**
	 * Transforms service call details of receive email into executable listener
	 * that listens on the specified media type
	 * 
	 * @param parentId
	 *            the id of parent activity which is a sub process
	 * @param serviceLocalName
	 *            the activity local name
	 * @param callDetails
	 *            the service call details representing email call to transform
	 * @return the map containing the path to a module with fully qualified
	 *         class name of the class to handle this transformation with key -
	 *         start, and with key - end for the attachment handler if an
	 *         attachment is captured
	 * @throws Exception
	 */
	public Map<String, String> transformReceiveEmail(String parentId, String serviceLocalName,
			ReceiveEmailDetails callDetails) throws Exception {
		// "start" is always filled. "end" is added only when an attachment is captured.
		Map<String, String> listeners = new HashMap<String, String>();

		// configuring velocity context and transforming data to execution
		// listener
		VelocityContext velocityContext = this.configureReceiveContext(callDetails);
		velocityContext.put("package", bpmnTransformer.getPackage());
		// A null parentId becomes the quoted text "null".
		velocityContext.put("processId", String.format("\"%s\"", parentId));
		velocityContext.put("serviceName", serviceLocalName);

		String vmPath = "/com/fenterix/scomp/bpmn/activiti/service/email/receive_email.vm";
		this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceLocalName, serviceLocalName,
				"java", "JAVA");

		listeners.put("start", this.bpmnTransformer.getPackage() + "." + serviceLocalName);

		// create an attachment script
		ContentHolder attachment = callDetails.getOneAttachment();
		String attachmentS = null;
		ContentDescription content;
		boolean isMediaType = false;
		boolean isCollection = false;

		if (attachment != null) {
			// check the datatype: if it is media type or a collection of media
			// types
			content = attachment.getOneContent();
			while (content instanceof CollectionDescription) {
				isCollection = true;
				content = ((CollectionDescription) content).getOneContent();
			}
			if ((Object) content instanceof ObjectDescription) {
				isMediaType = true;
			}

			// transform the attachment specification to get its location on the
			// server
			attachmentS = this.varTransformer.transformContentHolder(attachment);

			// creating velocity context for velocity template
			String serviceName = callDetails.getIdentity().asURIRef().getLocalName() + "AttachmentEndHandler";
			// A fresh context, so none of the receive keys leak into the attachment template.
			velocityContext = new VelocityContext();
			velocityContext.put("package", this.bpmnTransformer.getPackage());
			velocityContext.put("serviceName", serviceName);
			velocityContext.put("captureAttachment", (attachmentS == null) ? "null" : String.format("\"%s\"", attachmentS));
			velocityContext.put("captureAttachmentMediaType", isMediaType);
			velocityContext.put("isCollection", isCollection);

			vmPath = "/com/fenterix/scomp/bpmn/activiti/service/email/attachment_email.vm";
			this.bpmnTransformer.createBpmnPsm(velocityContext, vmPath, serviceName, serviceName,
					"java", "JAVA");
			
			listeners.put("end", this.bpmnTransformer.getPackage() + "." + serviceName);
		}

		return listeners;

	}

	/**
	 * Configures velocity context to transform call details of send email.
	 * 
	 * @param callDetails
	 *            service call details to transform
	 * @return velocity context configured to transform send email details
	 */
	private VelocityContext configureSendContext(SendEmailDetails callDetails) throws Exception {
		// configuring velocity context
		ContentHolder from = callDetails.getFrom();
		// A SendEmailDetails without a to address still produces a context.
		ContentHolder to = callDetails.getTo();
		ContentHolder cc = callDetails.getOneCc();
		ContentHolder bcc = callDetails.getOneBcc();
		ContentHolder subject = callDetails.getOneSubject();
		ContentHolder body = callDetails.getOneBody();
		// Only the attachment's transformed location is passed on; its content type is not
		// inspected here, unlike the receive side.
		ContentHolder attchment = callDetails.getOneAttachment();

		String declaredMailHost = null;

		DeclaredMail dm = callDetails.getDeclaredMail();
		if (dm != null) {
			declaredMailHost = dm.getIdentity().asURIRef().getLocalName();
		}

		// translating values to expressions
		String fromS = null;
		String toS = null;
		String ccS = null;
		String bccS = null;
		String subjectS = null;
		String htmlS = null;
		String attachmentPath = null;

		if (from != null)
			fromS = this.varTransformer.transformContentHolder(from);

		if (to != null)
			toS = this.varTransformer.transformContentHolder(to);

		if (cc != null)
			ccS = this.varTransformer.transformContentHolder(cc);

		if (bcc != null)
			bccS = varTransformer.transformContentHolder(bcc);

		if (subject != null) {
			subjectS = varTransformer.transformContentHolder(subject);
		}

		if (body != null) {
			htmlS = varTransformer.transformContentHolder(body);
		}

		if (attchment != null) {
			attachmentPath = this.varTransformer.transformContentHolder(attchment);
		}

		VelocityContext velocityContext = new VelocityContext();

		// putting all the values to velocity context
		velocityContext.put("declaredMailHost",
				(declaredMailHost == null) ? "null" : String.format("\"%s\"", declaredMailHost));
		velocityContext.put("from", (fromS == null) ? "null" : String.format("\"%s\"", fromS));
		// Unlike the other keys, to is put unquoted, and a missing value is stored as Java null
		// rather than the word null.
		velocityContext.put("to", toS);
		velocityContext.put("cc", (ccS == null) ? "null" : String.format("\"%s\"", ccS));
		velocityContext.put("bcc", (bccS == null) ? "null" : String.format("\"%s\"", bccS));
		velocityContext.put("subject", (subjectS == null) ? "null" : String.format("\"%s\"", subjectS));
		velocityContext.put("html", (htmlS == null) ? "null" : String.format("\"%s\"", htmlS));
		velocityContext.put("attachmentPath",
				(attachmentPath == null) ? "null" : String.format("\"%s\"", attachmentPath));

		return velocityContext;
	}

	/**
	 * Configures velocity context to transform call details of receive email
	 * 
	 * @param callDetails
	 *            service call details to transform
	 * @return velocity context configured to transform receive email details
	 */
	private VelocityContext configureReceiveContext(ReceiveEmailDetails callDetails) throws Exception {
		// Always creates a new context.
		return configureReceiveContext(callDetails, null);
	}

	/**
	 * Fills the given context, or a new one when it is null. Existing keys with the same names are
	 * overwritten.
	 */
	private VelocityContext configureReceiveContext(ReceiveEmailDetails callDetails, VelocityContext velocityContext)
			throws Exception {
		// configuring velocity context
		ContentHolder from = callDetails.getFrom();
		Condition condi = callDetails.getOneActivationCondition();
		ContentHolder subject = callDetails.getOneSubject();
		ContentHolder body = callDetails.getOneBody();
		String declaredMailHost = null;

		DeclaredMail dm = callDetails.getDeclaredMail();
		if (dm != null) {
			declaredMailHost = dm.getIdentity().asURIRef().getLocalName();
		}

		// translating values to expressions
		String fromS = null;
		String subjectS = null;
		String htmlS = null;
		String condiS = null;

		if (from != null)
			fromS = this.varTransformer.transformContentHolder(from);

		if (subject != null) {
			subjectS = this.varTransformer.transformContentHolder(subject);
		}

		if (body != null) {
			htmlS = this.varTransformer.transformContentHolder(body);
		}

		if (condi != null) {
			condiS = condi.getIdentity().asURIRef().getLocalName();
		}

		// Created only after all transformations, so a failing transformation never yields a
		// half-filled new context.
		if (velocityContext == null) {
			velocityContext = new VelocityContext();
		}

		// putting all the values to velocity context
		velocityContext.put("receiverMailHost",
				(declaredMailHost == null) ? "null" : String.format("\"%s\"", declaredMailHost));
		velocityContext.put("captureFrom", (fromS == null) ? "null" : String.format("\"%s\"", fromS));
		velocityContext.put("condition", (condiS == null) ? "null" : String.format("\"%s\"", condiS));
		velocityContext.put("captureSubject", (subjectS == null) ? "null" : String.format("\"%s\"", subjectS));
		velocityContext.put("captureHtml", (htmlS == null) ? "null" : String.format("\"%s\"", htmlS));

		return velocityContext;
	}
}
