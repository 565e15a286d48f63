/*
 * Declares the column-mapping accessors of a query-model property: text aliases and names, two
 * Boolean flags, and a link to a persistence-map property.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Property class.
 */
public interface Property extends ModelElement, RdfBean {

	public String  getColAlias();
	public void    setColAlias(String pColAlias);

	public String  getTableAlias();
	public void    setTableAlias(String pTableAlias);

	public String  getColName();
	public void    setColName(String pColName);

	public String  getSimpleColName();
	public void    setSimpleColName(String pSimpleColName);

	public Boolean getIsSimple();
	public void    setIsSimple(Boolean pIsSimple);

	public Boolean getIsMN();
	public void    setIsMN(Boolean pIsMN);

	/**
	 * Fully qualified because the persistence-map type has the same simple name as this interface.
	 */
	public com.fenterix.clerk.persistence.map.impl.Property getMapProperty();
	public void    setMapProperty(com.fenterix.clerk.persistence.map.impl.Property pMapProperty);
	public boolean hasMapProperty();
}
