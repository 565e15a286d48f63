// Stand-in for the persistence runtime's map beans: the column types (individuals of the map).
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Each constant is the bean of the map individual of its name; it belongs to no bean space and has no property values.
 */
public enum ColumnTypeEnum implements ColumnType {

	FLOAT,
	INT,
	TIME,
	DECIMAL,
	BIGINTEGER,
	BOOLEAN,
	STRING,
	CLOB,
	DATE,
	DOUBLE,
	LONG,
	BLOB,
	CHAR,
	DATETIME,
	SMALLINT,
	DURATION;

	public Element getIdentity() {
		return new URIRef(R2bHelper.NS_PM, name());
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_PM_COLUMN_TYPE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PM_COLUMN_TYPE;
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
