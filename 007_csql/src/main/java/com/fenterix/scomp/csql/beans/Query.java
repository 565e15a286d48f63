/*
 * Declares the accessors of a query bean: its root resource, filter and having expressions,
 * group-by and order-by lists, flags, legacy IDs, simple value properties and sub-queries.
 * Single-valued parts use get and set. Legacy IDs, simple value properties and sub-queries use
 * add, which QueryImpl appends without clearing earlier values.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Query class.
 */
public interface Query extends HasName, HasMaxItems, RdfBean {

	public Resource            getResource();
	public void                setResource(Resource pResource);

	/**
	 * Read-only in this interface: no setter is declared for filter, having, groupBy or orderBy.
	 */
	public Expression          getOneFilter();
	public boolean             hasFilter();

	public Expression          getOneHaving();
	public boolean             hasHaving();

	public ListGroupByElements getGroupBy();
	public boolean             hasGroupBy();

	public ListOrderByElements getOrderBy();
	public boolean             hasOrderBy();

	public Boolean             getDistinct();
	public void                setDistinct(Boolean pDistinct);
	public boolean             hasDistinct();

	public Boolean             getRowsQuery();
	public boolean             hasRowsQuery();

	public boolean             hasStoredProcedure();

	/**
	 * getOneLegacyID returns a single value, while addLegacyID can store several.
	 */
	public String              getOneLegacyID();
	public void                addLegacyID(String pLegacyID);
	public boolean             hasLegacyID();

	public void                setDatabaseType(String pDatabaseType);

	public void                setNamespace(String pNamespace);

	public Boolean             getCacheable();
	public void                setCacheable(Boolean pCacheable);
	public boolean             hasCacheable();

	public void                addSimpleValueProperty(Property pSimpleValueProperty);
	public void                removeSimpleValueProperty();
	public boolean             hasSimpleValueProperty();

	public void                addSubQuery(String pSubQuery);
}
