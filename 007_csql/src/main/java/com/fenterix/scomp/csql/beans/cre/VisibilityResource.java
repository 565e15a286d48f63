/*
 * Declares the accessors of a visibility resource bean: table and column names and aliases, a
 * visibility value, a list of properties and primary key columns.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Visibility Resource class.
 */
public interface VisibilityResource extends RdfBean {

	public String         getTableName();
	public void           setTableName(String pTableName);
	public boolean        hasTableName();

	public String         getTableAlias();
	public void           setTableAlias(String pTableAlias);

	public String         getColName();
	public void           setColName(String pColName);

	public String         getColAlias();
	public void           setColAlias(String pColAlias);

	public Visibility     getVisibility();
	public void           setVisibility(Visibility pVisibility);

	public ListProperties getVrProperties();
	public void           setVrProperties(ListProperties pVrProperties);

	/**
	 * The primary key columns can hold several values, so they are added one at a time and read
	 * back as a single one rather than set.
	 */
	public ListPKColumns  getOnePkColumns();
	public void           addPkColumns(ListPKColumns pPkColumns);
}
