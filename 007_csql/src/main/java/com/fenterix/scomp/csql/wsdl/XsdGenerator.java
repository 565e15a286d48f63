/*
 * Builds an XML Schema that describes the output of a CSQL query and writes it to a file.
 * generateOut creates an xs:schema root holding a per:outRoot element with an anonymous complex
 * type and sequence. It then takes the first query bean from the bean space and hands that bean's
 * resource to createElementOut. createElementOut recursively declares one element per mapped class
 * inside the outRoot sequence and fills each class's own sequence with its datatype and object
 * properties. A map from resource to sequence, shared across the recursion, stops a class element
 * from being declared twice, and finishTransformOut then serializes the finished DOM.
 */
package com.fenterix.scomp.csql.wsdl;

import com.fenterix.clerk.persistence.csql.beans.helper.R2bHelper;
import com.fenterix.scomp.csql.beans.DatatypeProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XsdGenerator {

	private static Logger LOG = LoggerFactory.getLogger(XsdGenerator.class);

	private static final String XS_SCHEMA = "xs:schema";
	private static final String XS_ELEMENT = "xs:element";
	private static final String XS_COMPLEXTYPE = "xs:complexType";
	private static final String XS_SEQUENCE = "xs:sequence";
	private static final String XS_NS = "http://www.w3.org/2001/XMLSchema";
	/**
	 * The per prefix here is bound to QUERY_NS by the xmlns:per attribute that generateOut sets on
	 * the schema element.
	 */
	private static final String OUT_ROOT = "per:outRoot";

	private static final String QUERY_NS = "http://ontologies.vendor.example/psm/persistence";

	public XsdGenerator(RdfBeanSpace querySpace, File outFile) {
	}

	private void generateOut(RdfBeanSpace querySpace, File outFile) {

		// Shared by every recursive call, so each resource gets at most one element declaration
		// and later visits reuse its stored sequence.
		Map<IResource, Element> domElements = new HashMap<>();

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder = null;
		try {
			documentBuilder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			LOG.error("Error on init", e);
		}

		// root elements
		Document document = documentBuilder.newDocument();

		// The factory is not namespace aware, so namespaces are written as plain xmlns attributes
		// and the prefixes sit literally in the element names.
		Element schemaElement = document.createElement(XS_SCHEMA);
		document.appendChild(schemaElement);
		schemaElement.setAttribute("xmlns:xs", XS_NS);
		schemaElement.setAttribute("xmlns:per", QUERY_NS);

		Element rootBase = document.createElement(XS_ELEMENT);
		schemaElement.appendChild(rootBase);
		rootBase.setAttribute("name", OUT_ROOT);

		Element complexType = document.createElement(XS_COMPLEXTYPE);
		rootBase.appendChild(complexType);

		Element sequence = document.createElement(XS_SEQUENCE);
		complexType.appendChild(sequence);

		// Only the first bean of the query type is used; iterator().next() throws
		// NoSuchElementException when the space holds none.
		Query query = (Query) querySpace.getBeansByStrictType(R2bHelper.C_CSQL_QUERY).iterator().next();
		Resource csqlRes = query.getResource();
		createElementOut(csqlRes, document, sequence, domElements);
		finishTransformOut(outFile, document);

	}

	private void createElementOut(IResource iRes, Document document, Element rootElement,
			Map<IResource, Element> domElements) {

		// check Map
		Element sequence = domElements.get(iRes);
		// On the first visit of a resource, a named element for its mapped class is declared and
		// its sequence is remembered; on a later visit the properties are appended to that stored
		// sequence.
		if (sequence == null) {
			Element element = document.createElement(XS_ELEMENT);
			rootElement.appendChild(element);
			element.setAttribute("name", iRes.getMapClass().getOneName());

			Element complexType = document.createElement(XS_COMPLEXTYPE);
			element.appendChild(complexType);

			sequence = document.createElement(XS_SEQUENCE);
			complexType.appendChild(sequence);
			domElements.put(iRes, sequence);
		}

		for (Property property : iRes.getProperties().getElements()) {
			if (property instanceof DatatypeProperty) {
				Element dtElement = document.createElement(XS_ELEMENT);
				sequence.appendChild(dtElement);
				com.fenterix.clerk.persistence.map.impl.DatatypeProperty mapdt = (com.fenterix.clerk.persistence.map.impl.DatatypeProperty) property.getMapProperty();
				dtElement.setAttribute("name", mapdt.getOneName());
				// The type attribute holds the datatype range, its XSD namespace shortened to "xs:".
				String type = new XsdElement(mapdt).getType();
				dtElement.setAttribute("type", type);
			} else if (property instanceof ObjectProperty) {
				Element opElement = document.createElement(XS_ELEMENT);
				sequence.appendChild(opElement);
				opElement.setAttribute("name", property.getMapProperty().getOneName());
				opElement.setAttribute("type", ((ObjectProperty) property).getMapClass().getOneName());
				// The recursion passes rootElement, not sequence, so the referenced class is
				// declared as a sibling in the outRoot sequence. For example, a resource of class
				// Order with object property customer of class Customer yields an Order element
				// that holds customer with type Customer, plus a sibling Customer element.
				createElementOut(((ObjectProperty) property), document, rootElement, domElements);
			}
		}

	}

	private void finishTransformOut(File file, Document document) {

		Source source = new DOMSource(document);
		Result result = new StreamResult(file);

		Transformer transformer;
		try {
			// An identity transformer copies the DOM to the file unchanged; any failure is only
			// logged, so the caller gets no signal.
			transformer = TransformerFactory.newInstance().newTransformer();
			transformer.transform(source, result);
		} catch (Exception e) {
			LOG.error("Error on finishTransform", e);
		}
	}

}
