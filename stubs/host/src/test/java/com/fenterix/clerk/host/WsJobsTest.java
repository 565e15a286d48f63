package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.ws.WsBindingInfo;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/** The web service jobs (002, 012) on ws-example: a WSDL model whose messages are XSD classes, and two declared hosts. */
class WsJobsTest {

	private static final File EXAMPLE = new File("../../002_scomp/src/test/resources/ws-example");
	private static final String NS = "http://example.com/orders#";

	@TempDir
	static Path _out;

	@BeforeAll
	static void compile() throws Exception {
		assertTrue(Main.run(EXAMPLE, _out.toFile()));
	}

	@Test
	void wsClientsAreWrittenAndJarredAndAnOperationWithoutXsdMessagesIsSkipped() throws Exception {
		Path soap = _out.resolve("ws/client/soap");
		String client = Files.readString(soap.resolve("src/com/example/orders/ws/Orders_placeOrder.java"));
		assertTrue(client.contains("public class Orders_placeOrder"));
		assertTrue(client.contains("REQUEST_ROOT = new URIRef(\"" + NS + "\", \"OrderRequest\")"));
		assertTrue(client.contains("FAULT_ROOT = new URIRef(\"" + NS + "\", \"OrderFault\")"));
		assertFalse(Files.exists(soap.resolve("src/com/example/orders/ws/Orders_ping.java")));
		assertEquals(List.of("Shop_ws.properties", "com/example/orders/ws/Orders_getStatus.class",
			"com/example/orders/ws/Orders_placeOrder.class"), entries(soap.resolve("Shop_ws.jar")));
		assertTrue(Files.readString(soap.resolve("target/Shop_ws.properties"))
			.contains("placeOrder=com.example.orders.ws.Orders_placeOrder"));
		assertTrue(Files.exists(soap.resolve("Shop_ws_build.xml")));
		assertTrue(Files.readString(_out.resolve("ws/properties/error.PROPERTIES")).contains("WS_CALL_EXCEPTION="));
		assertTrue(Files.readString(_out.resolve("ws/properties/metainfo.PROPERTIES")).contains("CALL_METAINFO__URL="));
	}

	@Test
	void declaredHostsOfTheConfAndSoapEndpointsOfTheWsdlAreWrittenAsCsv() throws Exception {
		assertEquals("billing,Billing,Billing backend\nstock,Stock,\" Stock, warehouse \"",
			Files.readString(_out.resolve("conf/hosts-declaredhost.csv")).replace("\r", "").trim());
		assertEquals("OrderEndpoint12,OrderEndpoint12,OrderEndpoint12,http://localhost:8080/orders12",
			Files.readString(_out.resolve("ws/dh/OrderEndpoint12-declaredhost.csv")).trim());
	}

	@Test
	void mappersAreNamedAfterTheRuntimeClassOnceEachAndMapBothWays() throws Exception {
		Path rdfxml = _out.resolve("rdfxml");
		List<String> sources = new ArrayList<>();
		for (File f : rdfxml.resolve("src/com/example/orders").toFile().listFiles()) {
			sources.add(f.getName());
		}
		assertEquals(new TreeSet<>(List.of("OrderRequestRdf2Xml.java", "OrderRequestXml2Rdf.java", "OrderResponseRdf2Xml.java",
			"OrderResponseXml2Rdf.java", "StatusRequestRdf2Xml.java", "StatusRequestXml2Rdf.java")), new TreeSet<>(sources));
		assertTrue(Files.readString(rdfxml.resolve("target/Shop_rdfxml.properties")).contains("OrderRequest=http\\://example.com/orders\\#OrderRequest"));

		try (URLClassLoader jar = load(rdfxml.resolve("Shop_rdfxml.jar"))) {
			Model model = request("ACME");
			Document xml = rdf2xml(jar, model);
			assertEquals("orderRequest", xml.getDocumentElement().getLocalName());
			assertEquals("2", xml.getDocumentElement().getAttribute("priority"));
			assertEquals("bolt5", xml.getElementsByTagNameNS("http://example.com/schema/orders", "line").item(0).getTextContent());

			Model back = new Model();
			Object xml2rdf = jar.loadClass("com.example.orders.OrderRequestXml2Rdf").getDeclaredConstructor().newInstance();
			Element root = (Element) xml2rdf.getClass().getMethod("map", org.w3c.dom.Element.class, Model.class)
				.invoke(xml2rdf, xml.getDocumentElement(), back);
			assertTrue(back.hasType(root, new URIRef(NS, "OrderRequest")));
			Element line = back.findOne(root, new URIRef(NS, "OrderRequest_line"), null).getObject();
			assertEquals(new Literal("5", XSD.INT), back.findOne(line, new URIRef(NS, "OrderLine_quantity"), null).getObject());
		}
	}

	@Test
	void strictMappersCheckTheCardinalities() throws Exception {
		Path strict = _out.resolve("strict");
		System.setProperty("ibap.mappingMode", "STRICT");
		try {
			assertTrue(Main.run(EXAMPLE, strict.toFile()));
		} finally {
			System.clearProperty("ibap.mappingMode");
		}
		try (URLClassLoader jar = load(strict.resolve("rdfxml/Shop_rdfxml.jar"))) {
			assertEquals("orderRequest", rdf2xml(jar, request("ACME")).getDocumentElement().getLocalName());
			InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> rdf2xml(jar, request(null)));
			assertEquals("0 occurrences of customer, expected 1..1", e.getCause().getMessage());
		}
	}

	@Test
	void eachClientHoldsTheBindingsOfItsOperationWithTheirActionsAndTypes() throws Exception {
		try (URLClassLoader jar = load(_out.resolve("ws/client/soap/Shop_ws.jar"))) {
			assertEquals(List.of("OrdersSoap SOAP11 urn:placeOrder http://localhost:8080/orders"), bindings(jar, "Orders_placeOrder"));
			assertEquals(new TreeSet<>(List.of("OrdersSoap SOAP11 urn:getStatus http://localhost:8080/orders",
				"OrdersSoap12 SOAP12 urn:getStatus12 http://localhost:8080/orders12", "OrdersHttp HTTP_GET null http://localhost:8080/orders/status")),
				new TreeSet<>(bindings(jar, "Orders_getStatus")));
		}
	}

	private static URLClassLoader load(Path pJar) throws Exception {
		return new URLClassLoader(new URL[] {pJar.toUri().toURL()}, WsJobsTest.class.getClassLoader());
	}

	private static List<String> entries(Path pJar) throws Exception {
		List<String> names = new ArrayList<>();
		try (JarFile jar = new JarFile(pJar.toFile())) {
			jar.stream().filter(e -> !e.isDirectory() && !e.getName().startsWith("META-INF")).forEach(e -> names.add(e.getName()));
		}
		names.sort(null);
		return names;
	}

	@SuppressWarnings("unchecked")
	private static List<String> bindings(ClassLoader pJar, String pClient) throws Exception {
		List<String> result = new ArrayList<>();
		for (WsBindingInfo b : (List<WsBindingInfo>) pJar.loadClass("com.example.orders.ws." + pClient).getMethod("getBindings").invoke(null)) {
			result.add(b.getName() + " " + b.getType() + " " + b.getActionUri() + " " + b.getEndpointUrl());
		}
		return result;
	}

	/** An order request for pCustomer (none when null) with a line and a priority. */
	private static Model request(String pCustomer) {
		Model m = new Model();
		URIRef req = new URIRef("urn:r1");
		URIRef line = new URIRef("urn:l1");
		m.add(new BasicTriple(req, Model.RDF_TYPE, new URIRef(NS, "OrderRequest")));
		if (pCustomer != null) {
			m.add(new BasicTriple(req, new URIRef(NS, "OrderRequest_customer"), new Literal(pCustomer)));
		}
		m.add(new BasicTriple(req, new URIRef(NS, "OrderRequest_priority"), new Literal("2", XSD.INT)));
		m.add(new BasicTriple(req, new URIRef(NS, "OrderRequest_line"), line));
		m.add(new BasicTriple(line, new URIRef(NS, "OrderLine_product"), new Literal("bolt")));
		m.add(new BasicTriple(line, new URIRef(NS, "OrderLine_quantity"), new Literal("5", XSD.INT)));
		return m;
	}

	private static Document rdf2xml(ClassLoader pJar, Model pModel) throws Exception {
		Object mapper = pJar.loadClass("com.example.orders.OrderRequestRdf2Xml").getDeclaredConstructor().newInstance();
		return (Document) mapper.getClass().getMethod("map", Model.class, Element.class).invoke(mapper, pModel, new URIRef("urn:r1"));
	}
}
