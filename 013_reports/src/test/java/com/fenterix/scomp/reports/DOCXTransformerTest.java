/*
 * Runs the compiler with only the DOCX transformer over a project folder and inspects the template
 * it writes. compile builds the project manager, the persistence listener and one Pim per
 * document, then unzips templates/invoice.DOCX from the output folder into entry names and bytes.
 * text parses a part to prove it is well-formed and returns it as UTF-8. One test uses a fixture
 * document; the other uses a handmade one-part DOCX to check which merge fields are renamed.
 */
package com.fenterix.scomp.reports;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DOCXTransformerTest {

	/**
	 * JUnit gives each test a fresh folder.
	 */
	@TempDir
	Path _tmp;

	/** Compiles the project folder with the DOCX compiler only, as the program's start joins it. */
	private static Map<String, byte[]> compile(File pProject, File pOut) throws Exception {
		ProjectManager pm = new ProjectManager(pProject);
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, pOut);
		// The context passed to compile comes from the persistence object, which also listens to
		// the compiler below.
		Context cctx = mp.reviveContext();
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(new DOCXTransformer());
		scomp.addListener(mp);
		List<Pim> pims = new ArrayList<>();
		// Makes one Pim per document the project manager lists; all of them are compiled in one
		// call.
		for (Document doc : pm.getDocuments()) {
			pims.add(new RdfPimImpl(pm, doc));
		}
		scomp.compile(pims, cctx);
		// Read from the output folder under templates, with the extension in upper case although
		// the input is invoice.docx.
		return unzip(new File(pOut, "templates/invoice.DOCX"));
	}

	private static Map<String, byte[]> unzip(File pDocx) throws Exception {
		// LinkedHashMap keeps the zip's entry order, which the first test compares.
		Map<String, byte[]> parts = new LinkedHashMap<>();
		try (ZipInputStream zin = new ZipInputStream(new FileInputStream(pDocx))) {
			for (ZipEntry e = zin.getNextEntry(); e != null; e = zin.getNextEntry()) {
				// ZipInputStream ends each read at the end of the current entry, so readAllBytes
				// takes one part.
				parts.put(e.getName(), zin.readAllBytes());
			}
		}
		return parts;
	}

	private static String text(byte[] pXml) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// The parse result is dropped; it only makes the test throw on malformed XML before the
		// string checks.
		dbf.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(pXml)); // well-formed
		return new String(pXml, StandardCharsets.UTF_8);
	}

	@Test
	void reportTemplateJobTurnsIfRegionsIntoTableRegions() throws Exception {
		File project = new File("src/test/resources/reports");
		Map<String, byte[]> in = unzip(new File(project, "invoice.docx"));
		Map<String, byte[]> out = compile(project, _tmp.toFile());

		// Entry names must match in the same order; only the content types and the package
		// relationships are compared byte for byte.
		assertEquals(new ArrayList<>(in.keySet()), new ArrayList<>(out.keySet()));
		assertArrayEquals(in.get("[Content_Types].xml"), out.get("[Content_Types].xml"));
		assertArrayEquals(in.get("_rels/.rels"), out.get("_rels/.rels"));
		String doc = text(out.get("word/document.xml"));
		// The If: region must come out as TableStart and TableEnd of the same name, in both the
		// field code and the «...» display text.
		assertTrue(doc.contains("MERGEFIELD TableStart:HasOrders \\* MERGEFORMAT"), doc);
		assertTrue(doc.contains("«TableStart:HasOrders»"), doc);
		assertTrue(doc.contains("w:instr=\" MERGEFIELD TableEnd:HasOrders \""), doc);
		assertTrue(doc.contains("«TableEnd:HasOrders»"), doc);
		assertTrue(doc.contains("MERGEFIELD Customer \\* MERGEFORMAT") && doc.contains("«Customer»"), doc);
		assertTrue(doc.contains(" MERGEFIELD Total ") && doc.contains("«Total»"), doc);
		// This text also matches «EndIf:HasOrders», so one check rules out both old markers.
		assertFalse(doc.contains("If:HasOrders»"), doc);
		// The output folder's index.json must name the written template.
		assertTrue(new String(Files.readAllBytes(_tmp.resolve("index.json")), StandardCharsets.UTF_8).contains("templates/invoice.DOCX"));
	}

	@Test
	void renamesOnlyMergeFieldsWhoseNameStartsWithIfOrEndIfInBothFieldForms() throws Exception {
		// Expected results: the quoted name and the complex-field name split over runs are
		// renamed. The IF field's own quoted text and result, NotIf:A and the PAGE field's If:1
		// are left as they are.
		String body = ""
				// quoted name in a simple field
				+ "<w:p><w:fldSimple w:instr=' MERGEFIELD  \"If:Big rows\" '><w:r><w:t>«If:Big rows»</w:t></w:r></w:fldSimple></w:p>"
				// name split over runs in a complex field, nested in an IF field
				+ "<w:p><w:r><w:fldChar w:fldCharType='begin'/></w:r><w:r><w:instrText xml:space='preserve'> IF </w:instrText></w:r>"
				+ "<w:r><w:fldChar w:fldCharType='begin'/></w:r><w:r><w:instrText xml:space='preserve'> MERGEFIELD \"End</w:instrText></w:r>"
				+ "<w:r><w:instrText xml:space='preserve'>If:Big rows\" </w:instrText></w:r><w:r><w:fldChar w:fldCharType='separate'/></w:r>"
				+ "<w:r><w:t>«EndIf:Big rows»</w:t></w:r><w:r><w:fldChar w:fldCharType='end'/></w:r>"
				+ "<w:r><w:instrText xml:space='preserve'> = 1 \"If:x\" </w:instrText></w:r><w:r><w:fldChar w:fldCharType='separate'/></w:r>"
				+ "<w:r><w:t>If:x</w:t></w:r><w:r><w:fldChar w:fldCharType='end'/></w:r></w:p>"
				// If: not at the start, and a field that is no merge field
				+ "<w:p><w:fldSimple w:instr=' MERGEFIELD NotIf:A '><w:r><w:t>«NotIf:A»</w:t></w:r></w:fldSimple>"
				+ "<w:fldSimple w:instr=' PAGE '><w:r><w:t>If:1</w:t></w:r></w:fldSimple></w:p>";
		File project = _tmp.resolve("prj").toFile();
		project.mkdirs();
		// The project gets the fixture's project.ttl and a handmade invoice.docx whose only entry
		// is word/document.xml.
		Files.copy(new File("src/test/resources/reports/project.ttl").toPath(), new File(project, "project.ttl").toPath());
		try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(new File(project, "invoice.docx")))) {
			zout.putNextEntry(new ZipEntry("word/document.xml"));
			// The w namespace is declared so the part parses when the factory is namespace-aware.
			zout.write(("<w:document xmlns:w='http://schemas.openxmlformats.org/wordprocessingml/2006/main'><w:body>"
					+ body + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
		}

		String doc = text(compile(project, _tmp.resolve("out").toFile()).get("word/document.xml"));

		// Output attributes are expected in double quotes, with the inner quotes written as
		// &quot;.
		assertTrue(doc.contains("w:instr=\" MERGEFIELD  &quot;TableStart:Big rows&quot; \""), doc);
		assertTrue(doc.contains("«TableStart:Big rows»"), doc);
		// The name split over two instrText runs is expected whole, with the full instruction in
		// one instrText.
		assertTrue(doc.contains(" MERGEFIELD \"TableEnd:Big rows\" </w:instrText>"), doc);
		assertTrue(doc.contains("«TableEnd:Big rows»"), doc);
		assertTrue(doc.contains(" = 1 \"If:x\" ") && doc.contains(">If:x</w:t>"), doc);
		assertTrue(doc.contains("MERGEFIELD NotIf:A") && doc.contains("«NotIf:A»"), doc);
		assertTrue(doc.contains(">If:1</w:t>"), doc);
	}
}
