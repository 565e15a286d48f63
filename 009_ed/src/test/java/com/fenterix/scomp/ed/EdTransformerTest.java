/*
 * Tests EdTransformer through a full compile: compile registers the project in ServiceManager,
 * runs the transformer over every document, checks that rules/types.XSD parses as a W3C XML Schema
 * and returns its text with whitespace runs folded to single spaces. The tests then match whole
 * simple-type declarations as substrings and count how many there are.
 */
package com.fenterix.scomp.ed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;
import com.fenterix.service.ServiceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EdTransformerTest {

	@TempDir
	Path _tmp;

	/** Compiles the project with the ED compiler, as the program's start joins it, and returns the XSD written. */
	private String compile(File pProject) throws Exception {
		ProjectManager pm = new ProjectManager(pProject);
		// Registered in the process-wide ServiceManager before compiling, so a lookup of
		// ProjectManager there during the compile gets this project.
		ServiceManager.INSTANCE.registerService(ProjectManager.class, pm);
		File out = _tmp.resolve("out").toFile();
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, out);
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(new EdTransformer());
		scomp.addListener(mp);
		List<Pim> pims = new ArrayList<>();
		for (Document doc : pm.getDocuments()) {
			pims.add(new RdfPimImpl(pm, doc));
		}
		scomp.compile(pims, mp.reviveContext());
		File xsd = new File(out, "rules/types.XSD");
		// newSchema throws if the file is not a valid XML Schema, failing the test before any text
		// is checked.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(xsd));
		// Folding turns, e.g., a line break plus indentation before "<xs:pattern" into one space,
		// so the expected strings can be written on one line.
		return new String(Files.readAllBytes(xsd.toPath()), StandardCharsets.UTF_8).replaceAll("\\s+", " ");
	}

	@Test
	void extendedDatatypesJobWritesOneSimpleTypePerDatatype() throws Exception {
		String xsd = compile(new File("src/test/resources/ed"));

		// Facets appear in the order pattern, minLength, maxLength.
		assertTrue(xsd.contains("<xs:simpleType name=\"PostalCode\"> <xs:restriction base=\"xs:string\"> "
				+ "<xs:pattern value=\"[0-9]{5}\"/> <xs:minLength value=\"5\"/> <xs:maxLength value=\"5\"/> </xs:restriction>"), xsd);
		assertTrue(xsd.contains("<xs:simpleType name=\"Amount\"> <xs:restriction base=\"xs:decimal\"> </xs:restriction>"), xsd);
		assertTrue(xsd.contains("<xs:simpleType name=\"CustomerName\"> <xs:annotation> "
				+ "<xs:documentation>Full name, as printed on invoices</xs:documentation> </xs:annotation> "
				+ "<xs:restriction base=\"xs:normalizedString\"> </xs:restriction>"), xsd);
		// split yields one piece more than there are matches: 3 declarations give 4 pieces, minus
		// 1 is 3, so no extra type slipped in.
		assertEquals(3, xsd.split("<xs:simpleType ").length - 1, xsd);
	}

	@Test
	void restrictionsFollowTheBasicDatatypeAndOnlyTheDatatypesOwnConstraints() throws Exception {
		File project = _tmp.resolve("prj").toFile();
		project.mkdirs();
		// The example's project.ttl is copied as is; only the datatypes file is written here.
		Files.copy(new File("src/test/resources/ed/project.ttl").toPath(), new File(project, "project.ttl").toPath());
		// Java "\\\\d" becomes \\d in the Turtle text and \d in the literal, which is the pattern
		// checked below.
		Files.write(new File(project, "types.ttl").toPath(), String.join("\n",
				"@prefix ed: <http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#> .",
				"@prefix cmn: <http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#> .",
				"@prefix : <http://example.com/types#> .",
				// lengths are no facets of a number: only the pattern stays
				":price a ed:DeclaredExtendedDatatype ; cmn:name \"Unit price\" ; ed:base ed:decimal ;",
				"  ed:formatConstraint [ a ed:Mask ; ed:format \"\\\\d+(\\\\.\\\\d{2})?\" ] ;",
				"  ed:validationConstraint [ a ed:MinLength ; ed:intValue 1 ], [ a ed:MaxLength ; ed:intValue 9 ] .",
				// a long text is a string, with its lengths
				":notes a ed:DeclaredExtendedDatatype ; cmn:name \"Notes\" ; ed:base ed:clob ;",
				"  ed:validationConstraint [ a ed:MaxLength ; ed:intValue 4000 ] .",
				// built on another declared datatype: its basic datatype, and none of the base's constraints
				":shortNotes a ed:DeclaredExtendedDatatype ; cmn:name \"ShortNotes\" ; ed:base :notes ;",
				"  ed:validationConstraint [ a ed:MinLength ; ed:intValue 2 ] .",
				// no base: left out, the others are still written
				":broken a ed:DeclaredExtendedDatatype ; cmn:name \"Broken\" ."
				).getBytes(StandardCharsets.UTF_8));

		String xsd = compile(project);

		// The name "Unit price" is written as Unit_price; the decimal keeps only its pattern, not
		// its lengths.
		assertTrue(xsd.contains("<xs:simpleType name=\"Unit_price\"> <xs:restriction base=\"xs:decimal\"> "
				+ "<xs:pattern value=\"\\d+(\\.\\d{2})?\"/> </xs:restriction>"), xsd);
		assertTrue(xsd.contains("<xs:simpleType name=\"Notes\"> <xs:restriction base=\"xs:string\"> "
				+ "<xs:maxLength value=\"4000\"/> </xs:restriction>"), xsd);
		// ShortNotes takes xs:string from notes but not notes' maxLength of 4000.
		assertTrue(xsd.contains("<xs:simpleType name=\"ShortNotes\"> <xs:restriction base=\"xs:string\"> "
				+ "<xs:minLength value=\"2\"/> </xs:restriction>"), xsd);
		// Still three types: broken, having no base, is left out.
		assertEquals(3, xsd.split("<xs:simpleType ").length - 1, xsd);
	}
}
