/*
 * Compiles csql-example through Main.run, runs the written DDL and query SQL on an in-memory H2
 * database over inserted rows, and checks the WSDL published for one query.
 */
package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The query job (007) on csql-example: a model and CSQL documents, compiled by the program's start. */
class CsqlJobTest {

	private static final File EXAMPLE = new File("../../007_csql/src/test/resources/csql-example");
	private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");

	@TempDir
	Path _out;

	@Test
	void queriesGiveTheirRuntimeModelSqlThatRunsOnTheModelsTablesAndThePublishedOneItsWsdl() throws Exception {
		assertTrue(Main.run(EXAMPLE, _out.toFile()));

		// carts: a class that is not stored; draft: no reference to a model document
		Path queries = _out.resolve("queries");
		assertEquals(new TreeSet<>(List.of("BigOrders.CRE", "BigOrdersSELECT.SQL", "CustomerOrders.CRE", "CustomerOrdersSELECT.SQL",
			"CustomersByName.CRE", "CustomersByNameDELETE.SQL", "CustomersByNameSELECT.SQL", "OrdersPerCustomer.CRE",
			"OrdersPerCustomerSELECT.SQL", "PublishedOrders.CRE", "PublishedOrdersSELECT.SQL")), new TreeSet<>(List.of(queries.toFile().list())));
		String cre = Files.readString(queries.resolve("PublishedOrders.CRE"));
		assertTrue(cre.contains("CsqlRuntimeExtension.owl#") && cre.contains(">TABLE0.TOTAL<") && cre.contains(">H2<"));
		assertFalse(cre.contains("CsqlModelerExtension.owl#"));

		try (Connection db = DriverManager.getConnection("jdbc:h2:mem:csqljob")) {
			// The DDL file holds statements separated by "|", and blank pieces are skipped.
			for (String ddl : Files.readString(_out.resolve("persistence/DB_DDL.DDL")).split("\\|")) {
				if (!ddl.isBlank()) {
					db.createStatement().execute(ddl);
				}
			}
			db.createStatement().execute("INSERT INTO CUSTOMER (NAME, EMAIL) VALUES ('Ann', 'ann@shop'), ('Bob', 'bob@shop')");
			db.createStatement().execute("INSERT INTO CUSTOMER_PHONES VALUES (1, '555-1'), (1, '555-2')");
			db.createStatement().execute("INSERT INTO ORDER01 (NUMBER01, TOTAL, CUSTOMER) VALUES (10, 50, 1), (11, 150, 1), (12, 300, 2)");
			db.createStatement().execute("INSERT INTO PRODUCT (NAME) VALUES ('Pen')");
			db.createStatement().execute("INSERT INTO PRODUCT_ORDERS VALUES (3, 1)");

			assertEquals(List.of("1 555-1 Ann ann@shop", "1 555-2 Ann ann@shop"), rows(db, queries, "CustomersByNameSELECT", Map.of("namePart", "aN")));
			assertEquals(List.of("1 2 Ann", "1 2 Bob"), rows(db, queries, "OrdersPerCustomerSELECT", Map.of()));
			assertEquals(List.of("1 1 10 Ann", "1 11 2 Ann", "12 2 3 Bob"), rows(db, queries, "CustomerOrdersSELECT", Map.of()));
			assertEquals(List.of("1 11 150.0 2 Ann null null", "1 12 2 3 300.0 Bob Pen"), rows(db, queries, "BigOrdersSELECT", Map.of("hundred", "100")));
			assertEquals(List.of("12 3 300.0"), rows(db, queries, "PublishedOrdersSELECT", Map.of("minTotal", 200)));
			execute(db, queries, "CustomersByNameDELETE", Map.of("namePart", "bo")).executeUpdate();
			assertEquals(List.of("Ann"), rows(db, null, "SELECT NAME FROM CUSTOMER", Map.of()));
		}

		// insert is asked for too, but only select is published
		Path resources = _out.resolve("ws/server/soap/resources");
		File wsdl = resources.resolve("wsdl/com/example/shop/queries/publishedOrders.wsdl").toFile();
		Document doc = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(wsdl);
		NodeList operations = doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/", "operation");
		assertEquals("select", ((Element) operations.item(0)).getAttribute("name"));
		assertEquals(2, operations.getLength());
		Element schema = (Element) doc.getElementsByTagNameNS(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema").item(0);
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new DOMSource(schema, wsdl.toURI().toString()));
		assertTrue(Files.readString(resources.resolve("xsd/com/example/shop/queries/publishedOrders.xsd")).contains("<xs:complexType name=\"Order\">"));
		assertEquals("PublishedOrders,http://example.com/shop/publishedOrders,CSQL", Files.readString(resources.resolve("Shop_soap_csql_services.csv")).trim());
	}

	/** The rows of a query, each as its values sorted, in order. */
	private static List<String> rows(Connection pDb, Path pQueries, String pSql, Map<String, Object> pParameters) throws Exception {
		List<String> rows = new ArrayList<>();
		try (ResultSet rs = execute(pDb, pQueries, pSql, pParameters).executeQuery()) {
			while (rs.next()) {
				List<String> values = new ArrayList<>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					values.add(String.valueOf(rs.getObject(i)));
				}
				Collections.sort(values);
				rows.add(String.join(" ", values));
			}
		}
		Collections.sort(rows);
		return rows;
	}

	/** The SQL written for a query (or pSql itself), its named parameters bound. */
	private static PreparedStatement execute(Connection pDb, Path pQueries, String pSql, Map<String, Object> pParameters) throws Exception {
		// Each :name in the SQL becomes a ? bound to pParameters.get(name) in order of appearance,
		// so a repeated name is bound once per use and an absent one passes null; with pQueries
		// null, pSql is the SQL itself.
		String sql = pQueries == null ? pSql : Files.readString(pQueries.resolve(pSql + ".SQL"));
		List<Object> values = new ArrayList<>();
		Matcher m = PARAMETER.matcher(sql);
		while (m.find()) {
			values.add(pParameters.get(m.group(1)));
		}
		PreparedStatement ps = pDb.prepareStatement(m.replaceAll("?"));
		for (int i = 0; i < values.size(); i++) {
			ps.setObject(i + 1, values.get(i));
		}
		return ps;
	}
}
