/*
 * Tests DesktopGenerator by running a full compile over a sample project and comparing the two
 * written Groovy files character for character. compile wires a ProjectManager over the project
 * folder, a ModelPersistenceImpl that revives the Context and listens for output, the generator,
 * and a listener that records transformer failures in _failures. Each test calls compile once,
 * then checks both files and the failures list.
 */
package com.fenterix.scomp.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.PfMapping;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DesktopGeneratorTest {

	@TempDir
	Path _tmp;

	/**
	 * Filled by the listener in compile with one "pim name: message" entry per
	 * PimFailureByTransformer event; other events are not recorded.
	 */
	private final List<String> _failures = new ArrayList<>();

	/**
	 * Compiles the project with the desktop compiler as the program's start joins it, with the start
	 * events that the pageflow compile leaves in the context (if any), and returns the written
	 * structure and i18n info.
	 */
	private String[] compile(File pProject, Map<String, PfMapping> pStartEvents) throws Exception {
		ProjectManager pm = new ProjectManager(pProject);
		File out = _tmp.resolve("out").toFile();
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, out);
		Context cctx = mp.reviveContext();
		// Only the second test passes start events; with null no entry is added, so the first test
		// shows the case with no pageflow compile before.
		if (pStartEvents != null)
			cctx.addEntry("startEvents", pStartEvents);
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(new DesktopGenerator());
		// mp is built over out, the folder the two files are read from after compile.
		scomp.addListener(mp);
		scomp.addListener(e -> {
			if (e instanceof PimFailureByTransformer)
				_failures.add(((PimFailureByTransformer) e).getPim().getName() + ": " + ((PimFailureByTransformer) e).getException().getMessage());
			return false;
		});
		List<Pim> pims = new ArrayList<>();
		// Every document the manager lists is wrapped and compiled, so a faulty document still
		// reaches the compiler and shows up in _failures, as in the first test.
		for (Document doc : pm.getDocuments()) {
			pims.add(new RdfPimImpl(pm, doc));
		}
		scomp.compile(pims, cctx);
		// Index 0 holds the structure, index 1 the i18n info; a missing file makes read throw and
		// fails the test.
		return new String[] {read(new File(out, "desktopStructure.groovy")), read(new File(out, "desktopStructureI18nInfo.groovy"))};
	}

	private static String read(File pFile) throws Exception {
		// Decodes the whole file as UTF-8 so labels compare exactly.
		return new String(Files.readAllBytes(pFile.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void desktopJobWritesTheTreeAndItsI18nInfoAndReportsADocumentWithoutDesktop() throws Exception {
		// no pageflow compile: the item's pageflow is found through its start event's document
		String[] psms = compile(new File("src/test/resources/desktop-example"), null);

		// Java "\\${monthlyLabel}" puts \${monthlyLabel} in the file: the label is a reference,
		// kept escaped in the Groovy string and listed in the i18n info. Items placed directly in
		// a group, like newOrder, show lastItemInNode: false, while yearly, last in node reports,
		// shows true.
		assertEquals(String.join("\n",
				"desktop {",
				"    group(id: 'sales', label: \"Sales\", icon: \"sales.png\", enabled: true, visible: true, defaultGroup: true) {",
				"        node(id: 'reports', label: \"Reports\", icon: \"folder.png\", enabled: true, visible: true, lastNode: true) {",
				"            item(id: 'monthly', label: \"\\${monthlyLabel}\", icon: \"report.png\", enabled: true, visible: true, lastItemInNode: false)",
				"            item(id: 'yearly', label: \"Yearly\", icon: \"report.png\", enabled: false, visible: true, lastItemInNode: true)",
				"        }",
				"        item(id: 'newOrder', label: \"New order\", icon: \"order.png\", enabled: true, visible: true, lastItemInNode: false, "
						+ "pf: [id: 'orders', start: 'startOrder', canBeClosed: false, automatic: true, hinted: true, manualHinted: true, "
						+ "manualHintedFixedContainer: true, hintedPosition: 'LEFT'])",
				"    }",
				"    group(id: 'admin', label: \"Administration\", icon: \"admin.png\", enabled: true, visible: true, defaultGroup: false) {",
				"        item(id: 'users', label: \"Users\", icon: \"users.png\", enabled: true, visible: false, lastItemInNode: false)",
				"    }",
				"}", ""), psms[0]);
		// The one referenced label, monthlyLabel, with the document mainDesktop that uses it.
		assertEquals(String.join("\n",
				"desktopI18nInfo {",
				"    label(id: 'monthlyLabel', document: 'mainDesktop')",
				"}", ""), psms[1]);
		// Exactly one failure, for the empty desktop, yet the other documents were still written
		// above.
		assertEquals(1, _failures.size(), _failures.toString());
		assertTrue(_failures.get(0).startsWith("Empty desktop: Desktop document urn:ex:emptyDesktop displays a 'desktop' element count other than 1"), _failures.toString());
	}

	@Test
	void treeFallsBackOnGeneratedLabelsInheritedIconsAndDefaultFlags() throws Exception {
		// A minimal project: project.ttl declares one DESKTOP document, d.ttl, which holds the
		// tree under test.
		File project = _tmp.resolve("prj").toFile();
		project.mkdirs();
		Files.write(new File(project, "project.ttl").toPath(), String.join("\n",
				"@prefix prj: <http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#> .",
				"@prefix cmn: <http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#> .",
				"<urn:ex:p> a prj:Project ; cmn:name \"P\" .",
				"<urn:ex:d> a prj:Document ; cmn:name \"D\" ; prj:fileName \"d.ttl\" ; prj:format prj:DESKTOP .").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(project, "d.ttl").toPath(), String.join("\n",
				"@prefix dsk: <http://ontologies.ptbsl.com/clerk/pim/desktop/1.0/Desktop.owl#> .",
				"@prefix var: <http://ontologies.ptbsl.com/clerk/pim/var/1.0/Var.owl#> .",
				"@prefix : <http://example.com/d#> .",
				":d a dsk:Desktop ; dsk:groups ( :first :second ) .",
				// no labels: generated ones; no icons: the nearest container's defaults (none for a group)
				":first a dsk:Group ; dsk:children ( :inner :own ) ;",
				"  dsk:defaultNodeIcon [ a var:AnonymousConstantValue ; var:value \"folder.png\" ] ;",
				"  dsk:defaultItemIcon [ a var:AnonymousConstantValue ; var:value \"doc.png\" ] .",
				// a disabled node: its child that states nothing is disabled too
				":inner a dsk:Node ; dsk:container :first ; dsk:children ( :deep ) ; dsk:enabled false .",
				// a hint that names no position: no hint flags
				":deep a dsk:Item ; dsk:container :inner ; dsk:pf <http://example.com/pf#begin> ;",
				"  dsk:startType dsk:MANUAL_HINTED ; dsk:automaticStartPlaceHint \"middle\" .",
				":own a dsk:Item ; dsk:container :first ; dsk:icon [ a var:AnonymousConstantValue ; var:value \"own.png\" ] .",
				":second a dsk:Group ; dsk:children ( :bare ) .",
				":bare a dsk:Item ; dsk:container :second .").getBytes(StandardCharsets.UTF_8));

		// The start event "begin" of item deep maps to pageflow id pf1, giving pf id 'pf1', start
		// 'begin'.
		String tree = compile(project, Collections.singletonMap("begin", new PfMapping("pf1", "Pf 1")))[0];

		// Generated labels count per kind in tree order: _group1, _group2, _node1, _item1 to
		// _item3. Groups keep icon null; inner takes folder.png and deep takes doc.png from group
		// first, though deep's own container is inner; bare gets null as second sets no defaults.
		// deep is disabled like its node, and the hint "middle" yields hintedPosition 'NONE'.
		assertEquals(String.join("\n",
				"desktop {",
				"    group(id: 'first', label: \"_group1\", icon: null, enabled: true, visible: true, defaultGroup: true) {",
				"        node(id: 'inner', label: \"_node1\", icon: \"folder.png\", enabled: false, visible: true, lastNode: true) {",
				"            item(id: 'deep', label: \"_item1\", icon: \"doc.png\", enabled: false, visible: true, lastItemInNode: true, "
						+ "pf: [id: 'pf1', start: 'begin', canBeClosed: true, automatic: false, hinted: false, manualHinted: false, "
						+ "manualHintedFixedContainer: true, hintedPosition: 'NONE'])",
				"        }",
				"        item(id: 'own', label: \"_item2\", icon: \"own.png\", enabled: true, visible: true, lastItemInNode: false)",
				"    }",
				"    group(id: 'second', label: \"_group2\", icon: null, enabled: true, visible: true, defaultGroup: false) {",
				"        item(id: 'bare', label: \"_item3\", icon: null, enabled: true, visible: true, lastItemInNode: false)",
				"    }",
				"}", ""), tree);
		assertTrue(_failures.isEmpty(), _failures.toString());
	}
}
