/*
 * Keeps one XsdType per mapping class, created on first request and returned unchanged afterwards.
 * It can also pick out the types whose class namespace matches a document's runtime namespace.
 */
package com.fenterix.scomp.csql.wsdl;

import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class XsdTypes {

	private Map<com.fenterix.clerk.persistence.map.impl.Class, XsdType> types = new HashMap<>();

	public XsdType addType(com.fenterix.clerk.persistence.map.impl.Class mapClass) {
		if (!types.containsKey(mapClass)) {
			XsdType type = new XsdType(mapClass);
			types.put(mapClass, type);
			return type;
		} else {
			return types.get(mapClass);
		}
	}

	public Collection<XsdType> getTypes() {
		return types.values();
	}

	public Collection<XsdType> getTypes(Document doc) {

		Collection<XsdType> docTypes = new ArrayList<>();

		// The document must be an AbstractDocument, or the cast throws ClassCastException.
		String docNS = ((AbstractDocument) doc).getRuntimeNamespace();

		for (com.fenterix.clerk.persistence.map.impl.Class c : types.keySet()) {
			// The match is exact string equality against each class's namespace.
			if (c.getNamespace().equals(docNS)) {
				docTypes.add(types.get(c));
			}
		}

		return docTypes;
	}

}
