/*
 * Turns process nodes that talk to a web service operation into generated Java classes, one per
 * node, through three entry points: a request/response call, a one-way send and a receive. Each
 * method reads the node's WebServiceCallDetails, turns the relevant content holders into variable
 * references with a VarTransformer, fills a Velocity context and has the shared BPMNTransformer
 * render call_ws.vm, send_ws.vm or receive_ws.vm. Each returns the package-qualified name of the
 * class it generated.
 */
package com.fenterix.scomp.bpmn.activiti.service;

import com.fenterix.bpm.beans.HasServiceCallDetails;
import com.fenterix.bpm.beans.WebServiceCallDetails;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.InterfaceOperation;
import com.fenterix.ws.wsdl.beans.wsc.InputBinding;
import com.fenterix.ws.wsdl.beans.wsc.OutputBinding;

import org.apache.velocity.VelocityContext;

public class WsCallDetailsTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	public WsCallDetailsTransformer(BPMNTransformer bpmnTransformer) {
		super();
		this.bpmnTransformer = bpmnTransformer;
		// One VarTransformer serves all three methods.
		this.varTransformer = new VarTransformer(bpmnTransformer);
	}

	public String transformCallWs(HasServiceCallDetails node) throws Exception {
		// Call and send classes get a Service suffix: a node with local name Lookup yields
		// LookupService.
		String serviceName = node.getIdentity().asURIRef().getLocalName() + "Service";
		// Assumes web-service call details; any other kind fails here with ClassCastException.
		WebServiceCallDetails callDetails = (WebServiceCallDetails) node.getOneServiceCallDetails();
		InterfaceOperation op = callDetails.getOperation();
		// The WSDL operation's URI local name identifies the service; getOperation is used without
		// a null check, so an operation is required.
		String service = op.getIdentity().asURIRef().getLocalName();
		InputBinding iBinding = callDetails.getOneInput();
		// Input and output bindings are optional; a missing one leaves its values null.
		String ibinding = iBinding == null ? null : iBinding.getIdentity().asURIRef().getLocalName();
		OutputBinding outputBinding = callDetails.getOneOutput();
		ContentHolder host = callDetails.getOneSwitchCategory();

		String input = null;
		String output = null;
		String responseRefVar = null;
		String hostS = null;
		if (iBinding != null) {
			input = varTransformer.transformContentHolder(iBinding.getContentHolder());
		}
		if (outputBinding != null) {
			output = varTransformer.transformContentHolder(outputBinding.getContentHolder());
			// A capture-root holder, if set, becomes the variable that receives the response root.
			if (outputBinding.hasCaptureRootInto()) {
				responseRefVar = varTransformer.transformContentHolder(outputBinding.getOneCaptureRootInto());
			}
		}
		// An optional switch category holder supplies the host variable.
		if (host != null) {
			hostS = varTransformer.transformContentHolder(host);
		}

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);
		velocityContext.put("service", service);
		// Unlike host, and unlike the send and receive methods, these values are put in raw:
		// unquoted, and a Java null rather than the text null.
		velocityContext.put("input", input);
		velocityContext.put("inputBinding", ibinding);
		velocityContext.put("output", output);
		velocityContext.put("responseRefVar", responseRefVar);
		velocityContext.put("host", hostS == null ? "null" : String.format("\"%s\"", hostS));
		// The categorized hosts collection is passed as returned, without conversion.
		velocityContext.put("categorizedHosts", callDetails.getCategorizedHosts());

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/service/ws/call_ws.vm", serviceName, serviceName, "java",
				"SERVICETASK");

		return bpmnTransformer.getPackage() + "." + serviceName;
	}

	public String transformSendWs(HasServiceCallDetails node) throws Exception {
		String serviceName = node.getIdentity().asURIRef().getLocalName() + "Service";
		WebServiceCallDetails callDetails = (WebServiceCallDetails) node.getOneServiceCallDetails();
		InterfaceOperation op = callDetails.getOperation();
		String service = op.getIdentity().asURIRef().getLocalName();
		InputBinding iBinding = callDetails.getOneInput();
		String ibinding = null;
		String input = null;
		if (iBinding != null) {
			input = varTransformer.transformContentHolder(iBinding.getContentHolder());
			ibinding = iBinding.getIdentity().asURIRef().getLocalName();
		}
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);
		// Send values are quoted, or set to the bare word null, for direct placement into
		// generated source.
		velocityContext.put("service", service == null ? "null" : String.format("\"%s\"", service));
		velocityContext.put("input", input == null ? "null" : String.format("\"%s\"", input));
		velocityContext.put("inputBinding", ibinding == null ? "null" : String.format("\"%s\"", ibinding));

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/service/ws/send_ws.vm", serviceName, serviceName, "java",
				"SERVICETASK");

		return bpmnTransformer.getPackage() + "." + serviceName;
	}

	/**
	 * Differs from the other two: the class is named by the node's local name with no suffix, so
	 * Lookup gives the package, a dot, then Lookup. The parent process id is passed as processId,
	 * and the task kind is JAVA instead of SERVICETASK.
	 */
	public String transformReceiveWs(String parentId, HasServiceCallDetails node) throws Exception {
		String serviceLocalName = node.getIdentity().asURIRef().getLocalName();
		WebServiceCallDetails callDetails = (WebServiceCallDetails) node.getOneServiceCallDetails();
		InterfaceOperation op = callDetails.getOperation();
		String service = op.getIdentity().asURIRef().getLocalName();
		OutputBinding outputBinding = callDetails.getOneOutput();

		String output = null;
		String responseRefVar = null;
		// Without an output binding both output and responseRefVar reach the template as the bare
		// word null.
		if (outputBinding != null) {
			output = varTransformer.transformContentHolder(outputBinding.getContentHolder());
			if (outputBinding.hasCaptureRootInto()) {
				responseRefVar = varTransformer.transformContentHolder(outputBinding.getOneCaptureRootInto());
			}
		}

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("processId", parentId);
		velocityContext.put("serviceName", serviceLocalName);
		velocityContext.put("service", service == null ? "null" : String.format("\"%s\"", service));
		velocityContext.put("output", output == null ? "null" : String.format("\"%s\"", output));
		velocityContext.put("responseRefVar", responseRefVar == null ? "null" : String.format("\"%s\"", responseRefVar));

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/service/ws/receive_ws.vm", serviceLocalName, serviceLocalName,
				"java", "JAVA");

		return bpmnTransformer.getPackage() + "." + serviceLocalName;
	}
}
