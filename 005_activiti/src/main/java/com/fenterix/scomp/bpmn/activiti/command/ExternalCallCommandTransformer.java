/*
 * Generates a Java handler class for an external-call command; only sending a JMS message is
 * handled. The Velocity context comes pre-filled from JmsCallDetailsTransformer, and then the
 * package and handler name are added before BPMNTransformer renders the sendJms template. The
 * returned value is the generated class's fully qualified name.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.service.JmsCallDetailsTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.Command;
import com.fenterix.ws.wsdl.beans.wsc.SendJmsCommand;

import org.apache.velocity.VelocityContext;

public class ExternalCallCommandTransformer {
	private BPMNTransformer bpmnTransformer;
	private JmsCallDetailsTransformer jmsTransformer;

	public ExternalCallCommandTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.jmsTransformer = new JmsCallDetailsTransformer(this.bpmnTransformer);
	}

	public String transformExternalCallCommand(Command command, String us) throws Exception {
		if (command instanceof SendJmsCommand) {
			return transformSendJms((SendJmsCommand) command);
		} else {
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity(), new Element[0]);
		}

	}

	private String transformSendJms(SendJmsCommand sj) throws Exception {
		// For local name "j1" the generated class is "j1SendJmsCommand".
		String name = sj.getIdentity().asURIRef().getLocalName() + "SendJmsCommand";

		VelocityContext velocityContext = jmsTransformer.configureSendContext(sj);

		// These put calls come after configureSendContext, so they replace any package or handler
		// name the JMS context already held.
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/externalCall/sendJms.vm",
				name, name, "java", "JAVA");

		return bpmnTransformer.getPackage() + "." + name;

	}

}
