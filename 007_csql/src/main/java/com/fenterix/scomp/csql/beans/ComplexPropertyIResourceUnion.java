package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Complex Property class.
 */
public interface ComplexPropertyIResourceUnion extends RdfBean {

	//
	// Methods for the attribute properties
	//

	ListProperties getProperties();

	void setProperties(ListProperties pProperties);

	void removeProperties();

	boolean hasProperties();

	boolean isPropertiesValid();

	Collection<InvalidityReason> getPropertiesInvalidityReasons();

	//
	// Methods for the attribute columnType
	//

	ColumnTypeEnum getColumnType();

	/**
	 * The signature is the same as in ComplexPropertyDerivedPropertyUnion, so one method in
	 * ComplexProperty satisfies both interfaces.
	 */
	void setColumnType(ColumnTypeEnum pColumnType);

	void removeColumnType();

	boolean hasColumnType();

	boolean isColumnTypeValid();

	Collection<InvalidityReason> getColumnTypeInvalidityReasons();

}
