/*
 * Declares accessors for the 'columnType' object property, typed by ColumnTypeEnum, on top of
 * SecondArgument and RdfBean.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ModelElement extends SecondArgument, RdfBean {

	// methods for object property 'columnType'
	public ColumnTypeEnum getColumnType();
	public void           setColumnType(ColumnTypeEnum pColumnType);
	public void           removeColumnType();
	public boolean        hasColumnType();

    /**
     * Quick yes/no check, paired with the reason-collecting method below.
     */
    public boolean                 isColumnTypeValid();
	public Collection<InvalidityReason> 
	                               getColumnTypeInvalidityReasons();
}
