package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The pageflow jobs (003) on pfui_example: a global-variables document and two pageflows, one calling the other. */
class PfJobsTest {

	private static final File EXAMPLE = new File("../../003_scomp/src/test/resources/pfui_example");

	@TempDir
	static Path _out;

	private static String _log;

	@BeforeAll
	static void compile() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			assertTrue(Main.run(EXAMPLE, _out.toFile()));
		} finally {
			System.setErr(err);
		}
		_log = log.toString();
	}

	@Test
	void globalVariablesScriptDeclaresTheSessionVariable() throws Exception {
		assertEquals(Arrays.asList("@groovy.lang.Typed(groovy.lang.TypePolicy.MIXED)", "package example",
			"com.fenterix.clerk.pfe.api.var.StandaloneLiteral currentUser = new com.fenterix.clerk.pfe.api.var.StandaloneLiteral('currentUser', com.fenterix.sw.elements.XSD.STRING)",
			"__PFM.addSessionVariable(currentUser)"), lines("globals/globals.groovy"));
	}

	@Test
	void pageflowClassesFollowTheDocument() throws Exception {
		List<String> main = lines("pf/orders.groovy");
		assertEquals("__PFBF.run('ordersDVs', __PFB)", main.get(2));
		assertEquals("__PFBF.run('ordersTRs', __PFB)", main.get(main.size() - 1));
		for (String partial : Arrays.asList("ordersstart", "ordersPrepareOrder", "ordersLookUp", "ordersConfirm", "ordersFinish")) {
			assertTrue(main.contains("__PFBF.run('" + partial + "', __PFB)"), partial);
		}
		assertTrue(lines("pf/ordersDVs.groovy").contains(
			"com.fenterix.clerk.pfe.api.var.StandaloneLiteralCollection items = new com.fenterix.clerk.pfe.api.var.StandaloneLiteralCollection('items', com.fenterix.sw.elements.XSD.STRING)"));
		List<String> work = lines("pf/ordersPrepareOrder.groovy");
		assertEquals("com.fenterix.clerk.pfe.api.Step prepareOrder = __PFB.newStep('prepareOrder', 'prepareOrder')", work.get(2));
		assertTrue(work.containsAll(Arrays.asList("assign.setMapping('from', 'Smith')", "assign.setMapping('to', customer)",
			"check.setMapping('condition', new com.fenterix.clerk.pfe.api.condition.NotNull(customer))",
			"check.addIfCommand(logKnown)", "check.addElseCommand(logUnknown)",
			"com.fenterix.clerk.pfe.impl.commands.flow.Log logItem = new com.fenterix.clerk.pfe.impl.commands.flow.Log(item, customer, 2)",
			"loop.addCommand(logItem)", "loop.setMapping('source', items)", "loop.setMapping('captureInto', item)",
			"com.fenterix.clerk.pfe.impl.commands.persistence.Query fetch = new com.fenterix.clerk.pfe.impl.commands.persistence.Query(new com.fenterix.sw.elements.URIRef('urn:ex:queries#', 'allItems'), java.util.Collections.emptyMap())",
			"fetch.setMapping('target', result)")));
		// the multicommand, of a type no builder takes, is left out of the step and reported
		assertTrue(_log.contains("MulticommandImpl/urn:ex:orders#several is not to be ignored, however it cannot be found in the context"), _log);
		assertEquals(Arrays.asList("prepareOrder.getCommands().add(assign)", "prepareOrder.getCommands().add(check)",
			"prepareOrder.getCommands().add(loop)", "prepareOrder.getCommands().add(fetch)"), work.subList(work.size() - 4, work.size()));
		assertTrue(lines("pf/ordersLookUp.groovy").containsAll(Arrays.asList(
			"com.fenterix.clerk.pfe.impl.commands.flow.Subflow subflow = new com.fenterix.clerk.pfe.impl.commands.flow.Subflow('lookup', 'lookupStart', true)",
			"subflow.addInputMapping('customerName', customer)", "subflow.addOutputMapping('itemCount', total)")));
		assertTrue(lines("pf/ordersConfirm.groovy").containsAll(Arrays.asList("msg.addOption('yes', 'Yes')",
			"msg.addOption('no', 'No')", "msg.setMapping('message', 'Go on?')")));
		assertTrue(lines("pf/ordersTRs.groovy").containsAll(Arrays.asList(
			"__PFB.addTransition(new com.fenterix.clerk.pfe.impl.tr.ConditionalTransitionImpl(prepareOrder, lookUp, new com.fenterix.clerk.pfe.api.condition.NotNull(customer), 1))",
			"__PFB.addTransition(new com.fenterix.clerk.pfe.impl.tr.ExceptionTransitionImpl(prepareOrder, finish, ['NO_ITEMS'] as java.lang.String[], 2))",
			"__PFB.addTransition(new com.fenterix.clerk.pfe.impl.tr.OptionTransitionImpl(confirm, finish, 'yes'))",
			"__PFB.addTransition(new com.fenterix.clerk.pfe.impl.tr.DefaultTransition(startEvent, prepareOrder))")));
		assertTrue(lines("pf/lookupDVs.groovy").containsAll(Arrays.asList("__PFB.setInputMapping('customerName', name)",
			"__PFB.setOutputMapping('itemCount', count)")));
	}

	private static List<String> lines(String pPsm) throws Exception {
		return Files.readAllLines(_out.resolve(pPsm));
	}
}
