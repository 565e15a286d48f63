// Stand-in for the extended datatype metamodel: the basic datatypes, individuals of the ExtendedDatatype namespace.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Each constant is the bean of the individual whose local name it carries (the XSD type name, and
 * "clob" for long texts). An individual belongs to no bean space and has no property values.
 */
public enum BasicDatatypeEnum implements BasicDatatype {

	ANY_URI("anyURI"), BOOLEAN("boolean"), BYTE("byte"), CLOB("clob"), DATE("date"), DATE_TIME("dateTime"),
	DECIMAL("decimal"), DOUBLE("double"), DURATION("duration"), FLOAT("float"), G_DAY("gDay"), G_MONTH("gMonth"),
	G_MONTH_DAY("gMonthDay"), G_YEAR("gYear"), G_YEAR_MONTH("gYearMonth"), HEX_BINARY("hexBinary"), ID("ID"),
	INT("int"), INTEGER("integer"), LANGUAGE("language"), LONG("long"), NEGATIVE_INTEGER("negativeInteger"),
	NON_NEGATIVE_INTEGER("nonNegativeInteger"), NON_POSITIVE_INTEGER("nonPositiveInteger"),
	NORMALIZED_STRING("normalizedString"), POSITIVE_INTEGER("positiveInteger"), SHORT("short"), STRING("string"),
	TIME("time"), TOKEN("token"), UNSIGNED_BYTE("unsignedByte"), UNSIGNED_INT("unsignedInt"),
	UNSIGNED_LONG("unsignedLong"), UNSIGNED_SHORT("unsignedShort");

	private final URIRef _identity;

	BasicDatatypeEnum(String pLocalName) {
		_identity = new URIRef(R2bHelper.NS_ED, pLocalName);
	}

	public Element getIdentity() {
		return _identity;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_ED_BASIC_DATATYPE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_ED_BASIC_DATATYPE;
	}

	public RdfBeanSpace getSpace() {
		return null;
	}

	public boolean isValid() {
		return true;
	}

	public Validity getValidity() {
		return new Validity();
	}

	public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
		return false;
	}

	public Collection<Element> get(Element pProperty) {
		return Collections.emptyList();
	}
}
