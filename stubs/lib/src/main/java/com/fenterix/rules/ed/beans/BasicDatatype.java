// Stand-in for the extended datatype metamodel: a basic (XSD) datatype; its individuals are BasicDatatypeEnum.
package com.fenterix.rules.ed.beans;

import com.fenterix.sw.elements.XSD;

public interface BasicDatatype extends Datatype {

	/** The URI of the XSD type whose name the individual carries (a clob is an xsd:string). */
	default String getXsdType() {
		String name = getIdentity().asURIRef().getLocalName();
		return XSD.NS + ("clob".equals(name) ? "string" : name);
	}
}
