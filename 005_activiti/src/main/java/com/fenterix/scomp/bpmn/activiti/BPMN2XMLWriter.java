/*
 * Builds a BPMN 2.0 process definition for Activiti as an in-memory DOM tree and writes it out as
 * XML. Every element created is stored in a map from a caller-chosen id to its DOM element. Later
 * calls find parents and referenced elements through that map, so a parent must be written before
 * its children and a referenced element before whatever refers to it. writeHeader must be called
 * first, since it creates and registers the root definitions element that the other writes hang
 * from. Most write methods wrap the newElement overloads and log failures instead of throwing, and
 * finishTransform serializes the finished tree to a file.
 */
package com.fenterix.scomp.bpmn.activiti;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;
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
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BPMN2XMLWriter {
	private static Logger LOG = LoggerFactory.getLogger(BPMN2XMLWriter.class);
	/**
	 * The single DOM tree every method writes into; created by init and returned by
	 * finishTransform.
	 */
	private Document document;
	// Suffix appended to an activity id to register its extensionElements node
	private static String EXTENSION_ELEMENTS_ID = "ExtensionElements";
	/**
	 * Registry from id to element. Keys are usually the element's id attribute, but extension
	 * containers, text children, condition expressions and activiti:in entries are stored under
	 * keys that never appear in the XML. A lookup that misses returns null.
	 */
	private HashMap<String, Element> domElements;
	private String outpath;

	public static enum ItemKind {
		INFORMATION, PHYSICAL
	};

	/**
	 * init only creates the document, so it can run before the registry is assigned.
	 */
	public BPMN2XMLWriter(String outPath) {
		init();
		outpath = outPath;
		domElements = new HashMap<String, Element>();
	}

	/**
	 * Replaces the document with a fresh empty one. Calling it again after elements were written
	 * starts a new tree while domElements keeps its entries.
	 */
	public void init() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		DocumentBuilder documentBuilder = null;
		try {
			documentBuilder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			LOG.error("Error on init", e);
		}
		document = documentBuilder.newDocument();
	}

	/**
	 * Creates the root definitions element, declares the BPMN model, diagram-interchange,
	 * schema-instance and activiti namespaces on it as ordinary attributes, and registers it under
	 * "definitions". The returned id is the parentId for top-level elements. A DOM document
	 * accepts only one root element, so this is called once per document.
	 */
	public String writeHeader() {
		String id = "definitions";
		Element defs = document.createElement(id);
		document.appendChild(defs);
		defs.setAttribute("id", id);
		// Marking id as an ID attribute is what lets document.getElementById find the element
		// later.
		defs.setIdAttribute("id", true);
		defs.setAttribute("typeLanguage", "http://www.w3.org/2001/XMLSchema");
		defs.setAttribute("expressionLanguage", "http://www.w3.org/1999/XPath");

		defs.setAttribute("targetNamespace", "http://activiti.org/bpmn20");
		defs.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
		defs.setAttribute("xmlns:bpmndi", "http://www.omg.org/spec/BPMN/20100524/DI");
		defs.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		defs.setAttribute("xmlns:activiti", "http://activiti.org/bpmn");
		domElements.put(id, defs);
		return id;
	}

	/**
	 * Serializes the whole tree to the given file with a default identity Transformer. A failure
	 * is only logged, and the document is returned either way.
	 */
	public Document finishTransform(File file) {

		Source source = new DOMSource(document);
		Result result = new StreamResult(file);

		// Write the DOM document to the file
		Transformer xformer;
		try {
			xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, result);
		} catch (Exception e) {
			LOG.error("Error on finishTransform", e);
		}

		return document;
	}

	/**
	 * Creates an element of type 'typeId' under the registered parent element.
	 * If 'atTheBeggining' is true the element is placed first, after a leading
	 * extensionElements node if there is one. Returns the id unchanged when the
	 * element is already registered.
	 * */

	public String newElement(String parentId, String elementId, HashMap<String, String> attrs, String typeId,
			boolean atTheBeggining) throws Exception {
		// A missing parent is the only case that throws. A duplicate elementId returns early
		// without applying attrs or moving the existing element, so the first write of an id wins.
		Element parent = domElements.get(parentId);
		if (parent == null) {
			throw new Exception("Parent doesn exists");
		}
		Element element = domElements.get(elementId);
		if (element != null) {
			return elementId;
		}
		element = document.createElement(typeId);
		if (atTheBeggining) {
			if (parent.hasChildNodes()) {
				// When the first child is an extensionElements node the new element goes right
				// after it, keeping extensionElements first. If it is the only child, item(1) is
				// null and insertBefore appends, which gives the same position.
				Element first = (Element) parent.getFirstChild();
				if (!first.getTagName().equals("extensionElements")) {
					parent.insertBefore(element, parent.getFirstChild());

				} else {
					Node next = parent.getChildNodes().item(1);
					parent.insertBefore(element, next);
				}

			} else {
				parent.appendChild(element);
			}
		} else {
			parent.appendChild(element);
		}

		element.setAttribute("id", elementId);
		element.setIdAttribute("id", true);
		// Elements are created without a namespace, so the BPMN model namespace is repeated as a
		// plain xmlns attribute on each one.
		element.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");

		// Caller attributes are applied after id and xmlns, so an "id" or "xmlns" key in attrs
		// overrides them, while the registry key stays elementId.
		for (String keyAttr : attrs.keySet()) {
			element.setAttribute(keyAttr, attrs.get(keyAttr));
		}
		domElements.put(elementId, element);
		return elementId;
	}

	/**
	 * Creates an element of type 'typeId' appended to the registered parent
	 * element. Returns the id unchanged when the element is already registered.
	 * */

	public String newElement(String parentId, String elementId, HashMap<String, String> attrs, String typeId)
			throws Exception {
		Element parent = domElements.get(parentId);
		if (parent == null) {
			throw new Exception("Parent doesn exists");
		}
		Element element = domElements.get(elementId);
		if (element != null) {
			return elementId;
		}
		element = document.createElement(typeId);
		parent.appendChild(element);
		element.setAttribute("id", elementId);
		element.setIdAttribute("id", true);
		element.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");

		for (String keyAttr : attrs.keySet()) {
			element.setAttribute(keyAttr, attrs.get(keyAttr));
		}
		domElements.put(elementId, element);
		return elementId;
	}

	/**
	 * Takes the parent as an element rather than a registry id, for parents such as a laneSet that
	 * are never registered. Each id in sons is looked up in the document and appended in list
	 * order, which moves that element out of its current parent into the new one.
	 */
	public String newElement(Element parent, String elementId, List<String> sons, HashMap<String, String> attrs,
			String typeId) throws Exception {
		Element element = domElements.get(elementId);
		if (element != null) {
			return elementId;
		}
		element = document.createElement(typeId);
		parent.appendChild(element);
		element.setAttribute("id", elementId);
		element.setIdAttribute("id", true);
		element.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
		for (String sonId : sons) {
			// Only elements whose id was marked as an ID attribute, as newElement does, can be
			// found here.
			Element son = document.getElementById(sonId);
			element.appendChild(son);
		}
		for (String keyAttr : attrs.keySet()) {
			element.setAttribute(keyAttr, attrs.get(keyAttr));
		}
		domElements.put(elementId, element);
		return elementId;
	}

	/**
	 * Overwrites values of attributes already present on a registered element. The element must be
	 * registered and each key must already exist on it, because getAttributeNode returns null for
	 * an absent attribute.
	 */
	public String modifyElement(String elementId, javax.xml.namespace.QName elementName,
			HashMap<String, String> attrs) {
		Element element = domElements.get(elementId);
		for (String keyAttr : attrs.keySet()) {
			Attr attribute = element.getAttributeNode(keyAttr);
			attribute.setValue(attrs.get(keyAttr));
		}
		return elementId;
	}

	/**
	 * Write an xml element indicated by 'elementName' whose parent element is
	 * already in domElements. Errors are logged instead of thrown.
	 * 
	 * */
	public void writeElement(String parentId, String elementId, HashMap<String, String> attrs, String elementName) {
		try {
			newElement(parentId, elementId, attrs, elementName);
		} catch (Exception e) {
			LOG.error("Cannot write " + elementName + " {}", elementId);
			LOG.error(e.getMessage(), e);
		}
	}

	/**
	 * Logging wrapper for the positional newElement. A missing parent is logged and nothing is
	 * created.
	 */
	public void writeElement(String parentId, String elementId, HashMap<String, String> attrs, String elementName,
			boolean atTheBeggining) {
		try {
			newElement(parentId, elementId, attrs, elementName, atTheBeggining);
		} catch (Exception e) {
			LOG.error("Cannot write " + elementName + " {}", elementId);
			LOG.error(e.getMessage(), e);
		}
	}

	/**
	 * Create-or-update. The parent must be registered in both branches. An element already
	 * registered gets the given attribute values and stays where it is. Otherwise the element is
	 * created and appended as newElement does. Errors are logged and elementId is returned in
	 * every case.
	 */
	public String modifyElement(String parentId, String elementId, HashMap<String, String> attrs, String elementName) {

		try {
			Element parent = domElements.get(parentId);
			if (parent == null) {
				throw new Exception("Parent doesn exists");
			}
			Element element = domElements.get(elementId);
			if (element != null) {
				for (String keyAttr : attrs.keySet()) {
					// An absent attribute reads as an empty string, so keys not yet on the element
					// are added as well as changed ones updated.
					if (!element.getAttribute(keyAttr).equals(attrs.get(keyAttr))) {
						element.setAttribute(keyAttr, attrs.get(keyAttr));
					}
				}
				return elementId;
			}
			element = document.createElement(elementName);
			parent.appendChild(element);
			element.setAttribute("id", elementId);
			element.setIdAttribute("id", true);
			element.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");

			for (String keyAttr : attrs.keySet()) {
				element.setAttribute(keyAttr, attrs.get(keyAttr));
			}
			domElements.put(elementId, element);
		} catch (Exception e) {
			LOG.error("Cannot write " + elementName + " {}", elementId);
			LOG.error(e.getMessage(), e);
		}
		return elementId;
	}

	/**
	 * Writes an element carrying only its id and namespace attributes.
	 */
	public void writeElement(String parentId, String elementId, String elementName) {
		try {
			newElement(parentId, elementId, new HashMap<String, String>(), elementName);
		} catch (Exception e) {
			LOG.error("Cannot write " + elementName + " {}", elementId);
			LOG.error(e.getMessage(), e);
		}
	}

	/**
	 * Creates a text-only child registered under elementId but given no id attribute. If the id is
	 * already registered, the existing element is appended again, which moves it to the end of
	 * parent, and its text is replaced. The parent must be registered.
	 */
	public void writeElementWithText(String parentId, String elementId, String text, String elementName) {
		Element parent = domElements.get(parentId);
		Element element = domElements.get(elementId);
		if (element == null) {
			element = document.createElement(elementName);
			element.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
			domElements.put(elementId, element);
		}
		parent.appendChild(element);
		element.setTextContent(text);
	}

	/**
	 * sourceRef, targetRef and messageRef are read from the id attribute of registered elements,
	 * so the flow nodes and the message must be written first. For elements made by newElement
	 * that value equals the registry key. Returns null when creation fails.
	 */
	public String writeMessageFlow(String parentId, String msgFlowId, String msgFlowName, String sourceRefId,
			String targetRefId, String messageRefId) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", msgFlowName);
		attrs.put("sourceRef", domElements.get(sourceRefId).getAttribute("id"));
		attrs.put("targetRef", domElements.get(targetRefId).getAttribute("id"));
		attrs.put("messageRef", domElements.get(messageRefId).getAttribute("id"));
		try {
			return newElement(parentId, msgFlowId, attrs, "messageFlow");
		} catch (Exception e) {
			LOG.error("Cannot write msg flow {}", msgFlowId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * itemRef is resolved the same way, so the referenced item must already be registered.
	 */
	public String writeMessage(String parentId, String msgId, String name, String itemRefId) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", name);
		attrs.put("itemRef", domElements.get(itemRefId).getAttribute("id"));
		try {
			return newElement(parentId, msgId, attrs, "message");
		} catch (Exception e) {
			LOG.error("Cannot write message {}", msgId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * The same BPMN model namespace that is written as xmlns on each created element.
	 */
	public String getBPMNNS() {
		return "http://www.omg.org/spec/BPMN/20100524/MODEL";
	}

	/**
	 * Links two registered elements by their id attributes. assocDirection is written exactly as
	 * given.
	 */
	public String writeAssociation(String parentId, String assocId, String sourceId, String targetId,
			String assocDirection) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("sourceRef", domElements.get(sourceId).getAttribute("id"));
		attrs.put("targetRef", domElements.get(targetId).getAttribute("id"));
		attrs.put("associationDirection", assocDirection);
		try {
			return newElement(parentId, assocId, attrs, "association");
		} catch (Exception e) {
			LOG.error("Cannot write association {}", assocId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Writes a textAnnotation with a child text element registered as textId plus "Text"; for
	 * "note1" the child key is "note1Text". A repeated textId keeps the first annotation but
	 * replaces its text.
	 */
	public String writeTextAnnotation(String parentId, String textId, String text) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		if (textId != null) {
			sons.add(textId);
		}
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("textFormat", "text/plain");
		try {
			String annotationId = newElement(parentId, textId, attrs, "textAnnotation");
			writeElementWithText(annotationId, annotationId + "Text", text, "text");
			return annotationId;
		} catch (Exception e) {
			LOG.error("Cannot write text annotation {}", textId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Creates an inputOutputSpecification under the registered parent and moves the inputs and
	 * then the outputs into it, using the element-parent overload of newElement.
	 */
	public String writeIOSpecfication(String parentId, String pIoId, Collection<String> inputIds,
			Collection<String> outputIds) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>(inputIds);
		sons.addAll(outputIds);
		HashMap<String, String> attrs = new HashMap<String, String>();
		try {
			return newElement(parent, pIoId, sons, attrs, "inputOutputSpecification");
		} catch (Exception e) {
			LOG.error("Cannot write IOSpecfication {}", pIoId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Builds a dataAssociation with one sourceRef text child per source id, then a targetRef, then
	 * the optional transformation and the assignments. For dassocId "da1" and sources x and y, the
	 * children are registered as "da1SourceRefx", "da1SourceRefy" and "da1TargetRef".
	 */
	public String writeDataAssociation(String parentId, String dassocId, Collection<String> sourceRefIds,
			String targetRefId, String transformationId, Collection<String> assignmentIds) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		if (transformationId != null) {
			sons.add(transformationId);
		}
		sons.addAll(assignmentIds);

		HashMap<String, String> attrs = new HashMap<String, String>();

		try {
			// sourceRef and targetRef hold the ids of the associated elements, which stay where
			// they are; the transformation and assignments are moved in after them.
			newElement(parentId, dassocId, attrs, "dataAssociation");
			for (String sourceRefId : sourceRefIds)
				writeElementWithText(dassocId, dassocId + "SourceRef" + sourceRefId, sourceRefId, "sourceRef");
			writeElementWithText(dassocId, dassocId + "TargetRef", targetRefId, "targetRef");
			// Each son is found by ID lookup, so it must carry an ID attribute. Appending moves it
			// from wherever it was first written.
			for (String sonId : sons)
				domElements.get(dassocId).appendChild(document.getElementById(sonId));
			return dassocId;
		} catch (Exception e) {
			LOG.error("Cannot Data Association {}", dassocId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Creates an assignment under the registered parent and moves the from element and then the to
	 * element into it.
	 */
	public String writeAssignment(String parentId, String assignmentId, String fromId, String toId) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		sons.add(fromId);
		sons.add(toId);

		HashMap<String, String> attrs = new HashMap<String, String>();
		try {
			return newElement(parent, assignmentId, sons, attrs, "assignment");
		} catch (Exception e) {
			LOG.error("Cannot Assignment {}", assignmentId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Each call appends a new documentation element that is neither registered nor given an id, so
	 * repeated calls add repeated entries.
	 */
	public void writeDocumentation(String parentId, String desc) {
		Element parent = domElements.get(parentId);
		Element docu = document.createElement("documentation");
		parent.appendChild(docu);
		docu.setTextContent(desc);
	}

	/**
	 * Writes potentialOwner containing resourceAssignmentExpression and formalExpression, with the
	 * role id as the expression text. The expression is registered as the policy id plus "expr"
	 * ("po1" gives "po1expr"). If that key exists, nothing more is added, so a second call with
	 * the same policy id keeps the first role.
	 */
	public String writePotentialOwner(String parentId, String pCreationPolicyId, String pRoleId) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		String po = null;
		try {
			po = newElement(parentId, pCreationPolicyId, attrs, "potentialOwner");
		} catch (Exception e) {
			LOG.error("Cannot write Potential Owner {}", pCreationPolicyId);
			LOG.error(e.getMessage(), e);
		}
		String exprId = pCreationPolicyId + "expr";
		Element resAssignExpr = domElements.get(exprId);
		Element potetialOwner = domElements.get(po);
		if (resAssignExpr == null) {
			resAssignExpr = document.createElement("resourceAssignmentExpression");
			resAssignExpr.setAttribute("id", exprId);
			resAssignExpr.setIdAttribute("id", true);
			domElements.put(exprId, resAssignExpr);
			potetialOwner.appendChild(resAssignExpr);

			Element formalExpr = document.createElement("formalExpression");
			resAssignExpr.appendChild(formalExpr);
			formalExpr.setTextContent(pRoleId);
		}
		return po;
	}

	/**
	 * Adds an activiti:taskListener inside the activity's extensionElements and creates that
	 * container on first use. The listener is registered under the handler class name, which is
	 * also its id and class attribute. A handler already registered anywhere in the document is
	 * therefore not added again, even for another activity.
	 */
	public void writeTaskListener(String parentId, String pHanlder, String event) {

		Element taskListenerExpr = domElements.get(pHanlder);
		if (taskListenerExpr == null) {
			// The container key is the activity id plus the suffix; "task1" gives
			// "task1ExtensionElements".
			Element eElement = domElements.get(parentId + EXTENSION_ELEMENTS_ID);
			// The activity must be registered by the time its container is first created.
			Element activity = domElements.get(parentId);
			if (eElement == null) {
				// extensionElements is always kept as the first child of the activity
				eElement = document.createElement("extensionElements");
				eElement.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
				if (activity.hasChildNodes()) {
					activity.insertBefore(eElement, activity.getFirstChild());
				} else {
					activity.appendChild(eElement);
				}
				domElements.put(parentId + EXTENSION_ELEMENTS_ID, eElement);
			}

			taskListenerExpr = document.createElement("activiti:taskListener");
			taskListenerExpr.setAttribute("id", pHanlder);
			taskListenerExpr.setIdAttribute("id", true);
			taskListenerExpr.setAttribute("event", event);
			taskListenerExpr.setAttribute("class", pHanlder);

			domElements.put(pHanlder, taskListenerExpr);
			eElement.appendChild(taskListenerExpr);

		}
	}

	/**
	 * Keyed by the separate id argument rather than the handler, so one handler class can be
	 * attached several times. No event attribute is written. Returns true only when a new listener
	 * was created.
	 */
	public boolean writeSfExecutionListener(String parentId, String pHanlder, String id) {
		boolean created = false;
		Element taskListenerExpr = domElements.get(id);
		if (taskListenerExpr == null) {
			created = true;
			Element eElement = domElements.get(parentId + EXTENSION_ELEMENTS_ID);
			Element activity = domElements.get(parentId);
			if (eElement == null) {
				eElement = document.createElement("extensionElements");
				eElement.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
				if (activity.hasChildNodes()) {
					activity.insertBefore(eElement, activity.getFirstChild());
				} else {
					activity.appendChild(eElement);
				}
				domElements.put(parentId + EXTENSION_ELEMENTS_ID, eElement);
			}

			taskListenerExpr = document.createElement("activiti:executionListener");
			taskListenerExpr.setAttribute("id", id);
			taskListenerExpr.setIdAttribute("id", true);
			taskListenerExpr.setAttribute("class", pHanlder);
			domElements.put(id, taskListenerExpr);
			eElement.appendChild(taskListenerExpr);
		}
		return created;
	}

	/**
	 * Keyed by handler class name, as writeTaskListener is. The event attribute is omitted when
	 * event is null. Returns false when that handler was already registered.
	 */
	public boolean writeExecutionListener(String parentId, String pHanlder, String event) {
		boolean created = false;
		Element taskListenerExpr = domElements.get(pHanlder);
		if (taskListenerExpr == null) {
			created = true;
			Element eElement = domElements.get(parentId + EXTENSION_ELEMENTS_ID);
			Element activity = domElements.get(parentId);
			if (eElement == null) {
				eElement = document.createElement("extensionElements");
				eElement.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
				if (activity.hasChildNodes()) {
					activity.insertBefore(eElement, activity.getFirstChild());
				} else {
					activity.appendChild(eElement);
				}
				domElements.put(parentId + EXTENSION_ELEMENTS_ID, eElement);
			}

			taskListenerExpr = document.createElement("activiti:executionListener");
			taskListenerExpr.setAttribute("id", pHanlder);
			taskListenerExpr.setIdAttribute("id", true);
			if (event != null) {
				taskListenerExpr.setAttribute("event", event);
			}
			taskListenerExpr.setAttribute("class", pHanlder);
			domElements.put(pHanlder, taskListenerExpr);
			eElement.appendChild(taskListenerExpr);
		}
		return created;
	}

	/**
	 * Adds an activiti:in mapping from source to target in the activity's extensionElements. The
	 * entry is registered under assign but has no id attribute, so ID lookups cannot find it. A
	 * repeated assign key is ignored.
	 */
	public void writeIn(String parentId, String assign, String source, String target) {
		Element inExpr = domElements.get(assign);
		if (inExpr == null) {
			Element eElement = domElements.get(parentId + EXTENSION_ELEMENTS_ID);
			Element activity = domElements.get(parentId);
			if (eElement == null) {
				eElement = document.createElement("extensionElements");
				eElement.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
				if (activity.hasChildNodes()) {
					activity.insertBefore(eElement, activity.getFirstChild());
				} else {
					activity.appendChild(eElement);
				}
				domElements.put(parentId + EXTENSION_ELEMENTS_ID, eElement);
			}
			inExpr = document.createElement("activiti:in");
			inExpr.setAttribute("source", source);
			inExpr.setAttribute("target", target);
			domElements.put(assign, inExpr);
			eElement.appendChild(inExpr);
		}
	}

	public void writeCommonsEvent(HashMap<String, Object> commons, HashMap<String, String> attrs) {

	}

	/**
	 * Copies a non-null parallelMultiple value from commons into attrs as text, changing attrs in
	 * place; Boolean.TRUE becomes "true". Other keys in commons are not read.
	 */
	public void writeCommonsCatchEvent(HashMap<String, Object> commons, HashMap<String, String> attrs) {
		if (commons.get("parallelMultiple") != null) {
			attrs.put("parallelMultiple", commons.get("parallelMultiple").toString());
		}
	}

	/**
	 * The laneSet is appended but not registered and has no id, so the returned element is the
	 * only handle to it; writeLane takes it directly.
	 */
	public Element writeLaneSet(String parentId) {
		Element parent = domElements.get(parentId);
		Element laneSet = document.createElement("laneSet");
		parent.appendChild(laneSet);
		return laneSet;
	}

	/**
	 * Creates the lane through the element-parent overload with no sons, then appends one
	 * flowNodeRef text element per flow node id. Concatenating with an empty string turns a null
	 * name into the text "null". If the lane id is already registered, the refs are appended to
	 * the existing lane.
	 */
	public String writeLane(Element laneSet, String laneId, String name, String partitionElementRefId,
			String partitionElementId, Collection<String> flowNodeIds, String childLaneId) {

		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", ("" + name));
		String lane = null;
		try {
			lane = newElement(laneSet, laneId, sons, attrs, "lane");
		} catch (Exception e) {
			LOG.error("Cannot write Lane {}", laneId);
			LOG.error(e.getMessage(), e);
		}

		Element laneElement = domElements.get(laneId);
		for (String fe : flowNodeIds) {
			Element feRef = document.createElement("flowNodeRef");
			laneElement.appendChild(feRef);
			feRef.setTextContent(fe);
		}
		return lane;
	}

	/**
	 * Creates a participantAssociation under the registered parent carrying only its id and
	 * namespace attributes.
	 */
	public String writeParticipantAssociation(String parentId, String participantAssocId, String innerPRefId,
			String outerPRefId) {
		Element parent = domElements.get(parentId);

		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		sons.add(innerPRefId);
		sons.add(outerPRefId);
		try {
			return newElement(parentId, participantAssocId, attrs, "participantAssociation");
		} catch (Exception e) {
			LOG.error("Cannot write ParticipantAssociation {}", participantAssocId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Both message flows must be registered, since their id attributes become the inner and outer
	 * refs.
	 */
	public String writeMessageFlowAssociation(String parentId, String messageFlowAssociationId, String innerMRefId,
			String outerMRefId) {
		Element parent = domElements.get(parentId);

		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("innerMessageFlowRef", domElements.get(innerMRefId).getAttribute("id"));
		attrs.put("outerMessageFlowRef", domElements.get(outerMRefId).getAttribute("id"));
		try {
			return newElement(parentId, messageFlowAssociationId, attrs, "messageFlowAssociation");
		} catch (Exception e) {
			LOG.error("Cannot write MessageFlowAssociation {}", messageFlowAssociationId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Same layout as writeDataAssociation. The callableElement gets one supportedInterfaceRef text
	 * child per interface id, registered as for example "ce1InterfaceRefi1", and then the optional
	 * io specification and the io bindings are moved in by ID lookup.
	 */
	public String writeCallableElement(String parentId, String calledElementId, String name,
			Collection<String> supportedInterfaceRefIds, String ioSpecificationId, Collection<String> ioBindingIds) {
		Element parent = domElements.get(parentId);

		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", name);
		if (ioSpecificationId != null) {
			sons.add(ioSpecificationId);
		}
		sons.addAll(ioBindingIds);
		try {
			// supportedInterfaceRef holds an interface's id, the interface staying where it is; the
			// io specification and bindings are moved in after them.
			newElement(parentId, calledElementId, attrs, "callableElement");
			for (String interfaceRefId : supportedInterfaceRefIds)
				writeElementWithText(calledElementId, calledElementId + "InterfaceRef" + interfaceRefId, interfaceRefId, "supportedInterfaceRef");
			for (String sonId : sons)
				domElements.get(calledElementId).appendChild(document.getElementById(sonId));
			return calledElementId;
		} catch (Exception e) {
			LOG.error("Cannot write calledElement {}", calledElementId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Event definitions are appended to the registered event. The cancel definition has no
	 * attributes beyond id and namespace.
	 */
	public String writeCancelEventDefinition(String parentId, String eventDefId) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		try {
			return newElement(parentId, eventDefId, attrs, "cancelEventDefinition");
		} catch (Exception e) {
			LOG.error("Cannot write eventDef {}", eventDefId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	public String writeLinkEventDefinition(String parentId, String eventDefId, String name) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", name);
		try {
			return newElement(parentId, eventDefId, attrs, "linkEventDefinition");
		} catch (Exception e) {
			LOG.error("Cannot write eventDef {}", eventDefId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * messageRefId is written as given, whereas writeMessageFlow resolves its refs through the
	 * registry.
	 */
	public String writeMessageEventDefinition(String parentId, String eventDefId, String messageRefId) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("messageRef", messageRefId);
		try {
			return newElement(parentId, eventDefId, attrs, "messageEventDefinition");
		} catch (Exception e) {
			LOG.error("Cannot write eventDef {}", eventDefId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * structureRefId must name a registered element, since its id attribute becomes structureRef.
	 */
	public String writeEscalation(String parentId, String escalationId, String name, String escalationCode,
			String structureRefId) {
		Element parent = domElements.get(parentId);
		List<String> sons = new ArrayList<String>();
		HashMap<String, String> attrs = new HashMap<String, String>();
		attrs.put("name", name);
		attrs.put("escalationCode", escalationCode);
		attrs.put("structureRef", domElements.get(structureRefId).getAttribute("id"));
		try {
			return newElement(parentId, escalationId, attrs, "escalation");
		} catch (Exception e) {
			LOG.error("Cannot write escalation {}", escalationId);
			LOG.error(e.getMessage(), e);
			return null;
		}

	}

	public String writeError(String parentId, String errorId, String name, String errorCode, String structureRefId) {
		HashMap<String, String> attrs = new HashMap<String, String>();
		// This xmlns entry repeats the value newElement already sets, so the result is unchanged.
		attrs.put("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
		attrs.put("name", name);
		attrs.put("errorCode", errorCode);
		attrs.put("structureRef", domElements.get(structureRefId).getAttribute("id"));
		try {
			return newElement(parentId, errorId, attrs, "error");
		} catch (Exception e) {
			LOG.error("Cannot write error {}", errorId);
			LOG.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Registered under exprId without an id attribute. A repeat of exprId returns without changing
	 * the text. The expression is wrapped in ${...}, so "amount > 100" is written as "${amount >
	 * 100}".
	 */
	public void writeConditionExpression(String parentId, String exprId, String expr) {
		Element parent = domElements.get(parentId);
		Element formalExpr = domElements.get(exprId);
		if (formalExpr != null) {
			return;
		}
		formalExpr = document.createElement("conditionExpression");
		domElements.put(exprId, formalExpr);
		formalExpr.setAttribute("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");

		parent.appendChild(formalExpr);
		formalExpr.setTextContent("${" + expr + "}");

	}

}
