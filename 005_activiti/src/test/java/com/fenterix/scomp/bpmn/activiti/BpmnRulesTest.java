/*
 * Compiles five model documents once, before any test, into a temporary folder, then checks what
 * the compiler wrote: the parsed flows definition, the generated Java handler sources and the
 * failures it reported. The static fields hold that shared state, and each test only reads it. The
 * failure list keeps the order in which failures arrive. Two tests index into it, so they depend
 * on the order of the file list in compile.
 */
package com.fenterix.scomp.bpmn.activiti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.bpmn.activiti.pf.InitializationScriptGenerator;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The BPMN compiler and the initialization script generator, joined as the host joins them, on
 * bpmn-rules: a workflow with one node of each kind the rules below look at, then a collaboration,
 * a workflow that is not executable, a workflow with a call activity and an external
 * sub-process back into it and a call activity calling nothing, and a workflow whose LDAP search
 * filter returns no (&...) filter.
 */
class BpmnRulesTest {

	@TempDir
	static Path _out;

	/**
	 * Each entry is the failing model's name, a colon and the exception.
	 */
	private static final List<String> _failures = new ArrayList<String>();

	/**
	 * Parsed by a factory that is not namespace-aware by default, so getElementsByTagName matches
	 * prefixed names such as activiti:executionListener as written.
	 */
	private static org.w3c.dom.Document _flows;

	@BeforeAll
	static void compile() throws Exception {
		// The path is relative to the working directory, so the tests must run from the module
		// folder.
		ProjectManager pm = new ProjectManager(new File("src/test/resources/bpmn-rules"));
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, _out.toFile());
		Context ctx = mp.reviveContext();
		ctx.addEntry("project", new Project("Rules", _out.toFile()));
		// the model compile's resolver, here of a model without constants
		ctx.addEntry("CONSTANT_RESOLVER", new ConstantResolver() {
			public boolean contains(Object pReference) {
				return false;
			}

			public void set(Object pReference, String pNs, String pLocalName) {
			}

			public Argument resolve(Object pReference) throws BuildException {
				throw new BuildException("No constant " + pReference);
			}
		});
		CompilerImpl compiler = new CompilerImpl();
		compiler.registerTransformer(new InitializationScriptGenerator());
		compiler.registerTransformer(new BPMNTransformer());
		compiler.addListener(mp);
		// Records only PimFailureByTransformer events; all other events pass unrecorded.
		compiler.addListener(e -> {
			if (e instanceof PimFailureByTransformer)
				_failures.add(((PimFailureByTransformer) e).getPim().getName() + ": " + ((PimFailureByTransformer) e).getException());
			return false;
		});
		List<Pim> pims = new ArrayList<Pim>();
		// Models are added in this array's order, not the project's. A name with no matching
		// document is skipped without error. The failure tests expect the Draft failure first and
		// the Filters failure second.
		for (String file : new String[] { "flows.ttl", "partners.ttl", "draft.ttl", "calls.ttl", "filters.ttl" })
			for (Document doc : pm.getDocuments())
				if (doc.getFileName().equals(file))
					pims.add(new RdfPimImpl(pm, doc));
		compiler.compile(pims, ctx);
		// Only flows.BPMN20 is parsed here; the tests read the other outputs themselves.
		_flows = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_out.resolve("bpm/flows.BPMN20").toFile());
	}

	/**
	 * A linear scan of every element for the first one with that id. When none matches the result
	 * is null, which the tests use to show that an element was not written.
	 */
	private static Element element(String pId) {
		NodeList all = _flows.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++)
			if (pId.equals(((Element) all.item(i)).getAttribute("id")))
				return (Element) all.item(i);
		return null;
	}

	private static String java(String pClass) throws Exception {
		return Files.readString(_out.resolve("bpmn/src/rules/bpm/" + pClass + ".java"));
	}

	@Test
	void gatewaysKeepTheirDefaultAndDirectionAndOnlyFormalConditionsGuardFlows() {
		Element split = element("split");
		assertEquals("inclusiveGateway", split.getTagName());
		// The inclusive split names fb as its default flow, so fb carries no condition child,
		// while fa carries the formal expression.
		assertEquals("fb", split.getAttribute("default"));
		assertEquals("Diverging", split.getAttribute("gatewayDirection"));
		assertEquals("parallelGateway", element("join").getTagName());
		assertEquals("Converging", element("join").getAttribute("gatewayDirection"));
		assertEquals("${isSet}", element("fa").getTextContent());
		assertEquals(0, element("fb").getChildNodes().getLength());
	}

	@Test
	void eachEventKindGetsItsElementOrTheTaskThatStandsForIt() throws Exception {
		// message start: a start event, and the script that starts the process for each message
		assertEquals("startEvent", element("s").getTagName());
		assertTrue(Files.readString(_out.resolve("bpm/s.groovy")).contains("startProcessInstanceByKey(\"p\", variables)"));
		// signal throw: a service task sending it
		assertEquals("serviceTask", element("thrower").getTagName());
		assertEquals("rules.bpm.throwSigSignalThrowSignalService", element("thrower").getAttribute("activiti:class"));
		// timer catch
		assertEquals("2030-01-01T12:00:00", element("tick").getTextContent());
		assertEquals("intermediateCatchEvent", element("catcher").getTagName());
		// error end: the definition, the error and the handler on the flow into it
		assertEquals("oops", element("failure").getAttribute("errorRef"));
		assertEquals("E1", element("oops").getAttribute("errorCode"));
		assertEquals(BPMNTransformer.ERROR_HANDLER, element("f7Listener").getAttribute("class"));
		// message end: a listener at the end of the process
		assertEquals("end", element("rules.bpm.stopMsgSendJms").getAttribute("event"));
		// message boundary: a receive task after the activity takes over the event's flows
		assertNull(element("boundary"));
		// The attached activity c now links to the receive task through boundarySf, and the
		// event's own flow f8 starts from that task.
		assertEquals("c", element("boundarySf").getAttribute("sourceRef"));
		assertEquals("boundaryReceiveTask", element("f8").getAttribute("sourceRef"));
		assertEquals("start", element("rules.bpm.bMsgReceiveJms").getAttribute("event"));
		// an error end after it: its flow is written twice, its handler once
		NodeList listeners = _flows.getElementsByTagName("activiti:executionListener");
		// The count runs across all listeners because element returns only the first match and so
		// cannot reveal a duplicate.
		int f9Listeners = 0;
		for (int i = 0; i < listeners.getLength(); i++)
			if ("f9Listener".equals(((Element) listeners.item(i)).getAttribute("id")))
				f9Listeners++;
		assertEquals(1, f9Listeners);
	}

	@Test
	void dataAssociationsGoIntoTheSubProcessScopeAndOutToTheProcess() throws Exception {
		String in = java("cDataInputHandler");
		// The input handler copies v into w local to the sub-process scope; the output handler
		// copies w back into v on the process instance.
		assertTrue(in.contains("values.put(\"w\", execution.getVariable(\"v\"));") && in.contains("execution.setVariablesLocal(values);"));
		String out = java("cDataOutputHandler");
		assertTrue(out.contains("values.put(\"v\", execution.getVariable(\"w\"));")
				&& out.contains("getRuntimeService().setVariables(execution.getProcessInstanceId(), values);"));
		assertTrue(java("bDataInputHandler").contains("execution.setVariables(values);"));
	}

	@Test
	void commandHandlersAreNamedAfterTheirCommandAndRunInOrder() throws Exception {
		String service = java("aScriptCommandsService");
		int next = service.indexOf("new rules.bpm.nNext().execute(execution);");
		int removeRows = service.indexOf("new rules.bpm.rrRemoveRow().execute(execution);");
		int assign = service.indexOf("new rules.bpm.asgAssign().execute(execution);");
		// indexOf gives -1 for a missing call, so next >= 0 together with the strict chain proves
		// that all three calls are present, in the order next, remove row, assign.
		assertTrue(next >= 0 && next < removeRows && removeRows < assign, service);
		String handler = java("asgAssign");
		assertTrue(handler.contains("execution.setVariable(\"w\", execution.getVariable(\"v\"));")
				&& handler.contains("update(execution, \"pInitializationScript\");"), handler);
	}

	@Test
	void aCollaborationDoesNotTakeTheInitializationScriptOfTheWorkflowBeforeIt() throws Exception {
		assertTrue(java("bDataInputHandler").contains("update(execution, \"pInitializationScript\");"));
		// t gets null in place of the preceding workflow's script name.
		assertTrue(java("tDataInputHandler").contains("update(execution, null);"));
	}

	@Test
	void aCallBackIntoTheWorkflowOrToNothingIsWrittenButNotExpanded() throws Exception {
		assertTrue(_failures.stream().noneMatch(f -> f.startsWith("Calls: ")), _failures.toString());
		org.w3c.dom.Document calls = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_out.resolve("bpm/calls.BPMN20").toFile());
		NodeList subProcesses = calls.getElementsByTagName("subProcess");
		assertEquals(3, subProcesses.getLength());
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < subProcesses.getLength(); i++)
			ids.add(((Element) subProcesses.item(i)).getAttribute("id"));
		// All three ids must appear, and the count above allows no fourth subProcess element.
		assertTrue(ids.contains("again") && ids.contains("back") && ids.contains("loose"), ids.toString());
	}

	@Test
	void aWorkflowThatIsNotExecutableFailsInTheInitializationScriptAndGivesAnEmptyDefinition() throws Exception {
		// Exactly two failures across all five models, so a new failure in any of them breaks this
		// test as well.
		assertEquals(2, _failures.size());
		assertTrue(_failures.get(0).startsWith("Draft: ") && _failures.get(0).contains("No executable process found"), _failures.toString());
		// The file is still written, only without a process element.
		assertTrue(!Files.readString(_out.resolve("bpm/draft.BPMN20")).contains("<process"));
	}

	@Test
	void anLdapSearchFilterThatReturnsNoAndFilterFailsByName() {
		// Reads index 1, so it relies on the Draft failure being recorded first.
		assertTrue(_failures.get(1).startsWith("Filters: ") && _failures.get(1).contains("Not supported LDAP search filter"), _failures.toString());
	}
}
