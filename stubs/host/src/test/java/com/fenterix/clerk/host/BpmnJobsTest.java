/*
 * Compiles bpmn-example through Main.run into a temporary folder, then checks the initialization
 * script, the workflow and collaboration definitions, the generated handler sources and the jar
 * holding their classes.
 */
package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.impl.cfg.StandaloneInMemProcessEngineConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The BPMN jobs (005) on bpmn-example: a workflow and a collaboration, compiled by the program's start. */
class BpmnJobsTest {

	private static final File EXAMPLE = new File("../../005_activiti/src/test/resources/bpmn-example");

	@TempDir
	Path _out;

	/**
	 * Gives "tag:id" for each element whose parent element has the id pParent, sorted so the
	 * assertions don't depend on document order; an element without an id gives "tag:", as
	 * extensionElements does.
	 */
	private static List<String> ids(Document pDoc, String pParent) {
		List<String> ids = new ArrayList<String>();
		NodeList all = pDoc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			if (e.getParentNode() instanceof Element && pParent.equals(((Element) e.getParentNode()).getAttribute("id")))
				ids.add(e.getTagName() + ":" + e.getAttribute("id"));
		}
		Collections.sort(ids);
		return ids;
	}

	@Test
	void workflowAndCollaborationGiveInitializationScriptDefinitionsClassesScriptsAndJar() throws Exception {
		assertTrue(Main.run(EXAMPLE, _out.toFile()));

		String init = Files.readString(_out.resolve("bpm/processInitializationScript.groovy"));
		assertTrue(init.contains("params.put('customer', customer)") && init.contains("priority.setValue(new com.fenterix.sw.elements.Literal('1'")
				&& init.contains("params.put('isApproved', new com.fenterix.clerk.pfe.api.condition.IsTrue(approved))"), init);

		Document orders = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_out.resolve("bpm/orders.BPMN20").toFile());
		assertEquals(List.of("boundaryEvent:timeout", "endEvent:end", "exclusiveGateway:decide", "receiveTask:notifyReceiveTask",
				"receiveTask:wait", "sequenceFlow:f1", "sequenceFlow:f2", "sequenceFlow:f3", "sequenceFlow:f4", "sequenceFlow:f5",
				"sequenceFlow:f6", "sequenceFlow:f7", "sequenceFlow:fApproved", "sequenceFlow:fRejected", "sequenceFlow:fTimeout",
				"sequenceFlow:notifySf", "serviceTask:notify", "serviceTask:quote", "serviceTask:record", "startEvent:start",
				"subProcess:ship", "userTask:review"), ids(orders, "process"));
		assertEquals(List.of("endEvent:shipEnd", "extensionElements:", "manualTask:pack", "sequenceFlow:s1", "sequenceFlow:s2",
				"startEvent:shipStart"), ids(orders, "ship"));
		List<String> listeners = new ArrayList<String>();
		NodeList found = orders.getElementsByTagName("activiti:executionListener");
		for (int i = 0; i < found.getLength(); i++)
			listeners.add(((Element) found.item(i)).getAttribute("class") + "@" + ((Element) found.item(i)).getAttribute("event"));
		Collections.sort(listeners);
		assertEquals(List.of("shop.bpm.endPreviousCommandsHandler@start", "shop.bpm.notifyReceiveEmailService@start",
				"shop.bpm.paidReceiveJms@start", "shop.bpm.shipDataInputHandler@start", "shop.bpm.shipDataOutputHandler@end"), listeners);
		assertEquals("P2D", orders.getElementsByTagName("timeDuration").item(0).getTextContent());

		Document collab = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_out.resolve("bpm/collab.BPMN20").toFile());
		assertEquals(List.of("messageFlow:confirms", "messageFlow:pays", "participant:bank", "participant:shop"), ids(collab, "payment"));
		assertEquals("take", ((Element) collab.getElementsByTagName("messageFlow").item(0)).getAttribute("targetRef"));
		// Activiti's BPMN schema takes it (every participant before the message flows); its process rules are left out, for
		// the pools are not executable
		ProcessEngine engine = new StandaloneInMemProcessEngineConfiguration().setJdbcUrl("jdbc:h2:mem:bpmnJobs").buildProcessEngine();
		// The finally closes the engine even when the deployment throws.
		try {
			engine.getRepositoryService().createDeployment().disableBpmnValidation().addInputStream("collab.bpmn20.xml",
				Files.newInputStream(_out.resolve("bpm/collab.BPMN20"))).deploy();
		} finally {
			engine.close();
		}
		assertEquals(List.of("endEvent:bankEnd", "receiveTask:take", "sequenceFlow:b1", "sequenceFlow:b2", "startEvent:bankStart"),
				ids(collab, "bankProcess"));

		assertTrue(Files.readString(_out.resolve("bpm/review.groovy")).contains("params['customerName'] = variables.get('customer')"));
		List<String> sources = new ArrayList<String>(List.of(_out.resolve("bpmn/src/shop/bpm").toFile().list()));
		Collections.sort(sources);
		assertEquals(List.of("endPreviousCommandsHandler.java", "logDoneLog.java", "logRecordedLog.java", "notifyReceiveEmailService.java",
				"notifySendEmailService.java", "paidReceiveJms.java", "quoteService.java", "raiseAssign.java",
				"recordScriptCommandsService.java", "shipDataInputHandler.java", "shipDataOutputHandler.java"), sources);
		assertTrue(Files.isRegularFile(_out.resolve("bpmn/bpmnBuild.xml")));
		try (JarFile jar = new JarFile(_out.resolve("bpmn/bpmn_Shop.jar").toFile())) {
			for (String source : sources)
				assertTrue(jar.getEntry("shop/bpm/" + source.replace(".java", ".class")) != null, source);
		}
	}
}
