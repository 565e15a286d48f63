/*
 * Collects the XSD element descriptions for one mapping class, keyed by mapping property so that
 * each property yields a single XsdElement. The datatype and object subsets are split out on
 * request by checking each property's kind.
 */
package com.fenterix.scomp.csql.wsdl;

import com.fenterix.clerk.persistence.map.impl.DatatypeProperty;
import com.fenterix.clerk.persistence.map.impl.ObjectProperty;
import com.fenterix.clerk.persistence.map.impl.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class XsdType {

	private com.fenterix.clerk.persistence.map.impl.Class mapClass;
	private Map<Property, XsdElement> properties = new HashMap<>();

	public XsdType(com.fenterix.clerk.persistence.map.impl.Class mapClass) {
		this.mapClass = mapClass;
	}

	public String getName() {
		return mapClass.getOneName();
	}

	public void addProperty(Property mapProperty) {
		// Repeated additions of the same property keep the first XsdElement.
		if (!properties.containsKey(mapProperty)) {
			XsdElement element = new XsdElement(mapProperty);
			properties.put(mapProperty, element);
		}
	}

	public Collection<XsdElement> getElements() {
		// Returns the HashMap's live values view in unspecified order, not a copy.
		return properties.values();
	}

	public Collection<XsdElement> getDatatypeElements() {
		Collection<XsdElement> dts = new ArrayList<>();
		// A property that is neither a datatype nor an object property appears only in
		// getElements.
		for (Property mapProperty : properties.keySet()) {
			if (mapProperty instanceof DatatypeProperty) {
				dts.add(properties.get(mapProperty));
			}
		}
		return dts;
	}

	public Collection<XsdElement> getObjectElements() {
		Collection<XsdElement> dts = new ArrayList<>();
		for (Property mapProperty : properties.keySet()) {
			if (mapProperty instanceof ObjectProperty) {
				dts.add(properties.get(mapProperty));
			}
		}
		return dts;
	}

}
