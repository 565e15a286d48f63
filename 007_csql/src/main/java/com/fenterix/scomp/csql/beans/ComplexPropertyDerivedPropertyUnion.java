package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains the methods shared by the Complex Property and Derived Property classes.
 */
public interface ComplexPropertyDerivedPropertyUnion extends RdfBean {

	/**
	 * ComplexPropertyIResourceUnion declares the same columnType methods, so ComplexProperty,
	 * which extends both, needs one implementation that serves both.
	 */
	ColumnTypeEnum getColumnType();

	void setColumnType(ColumnTypeEnum pColumnType);

	void removeColumnType();

	boolean hasColumnType();

	boolean isColumnTypeValid();

	Collection<InvalidityReason> getColumnTypeInvalidityReasons();

	//
	// Methods for the attribute propRuntimeUriRef
	//

	String getPropRuntimeUriRef();

	void setPropRuntimeUriRef(String pPropRuntimeUriRef);

	void removePropRuntimeUriRef();

	boolean hasPropRuntimeUriRef();

	boolean isPropRuntimeUriRefValid();

	Collection<InvalidityReason> getPropRuntimeUriRefInvalidityReasons();

	//
	// Methods for the attribute colAlias
	//

	String getColAlias();

	void setColAlias(String pColAlias);

	void removeColAlias();

	boolean hasColAlias();

	boolean isColAliasValid();

	Collection<InvalidityReason> getColAliasInvalidityReasons();

	//
	// Methods for the attribute tableAlias
	//

	String getTableAlias();

	void setTableAlias(String pTableAlias);

	void removeTableAlias();

	boolean hasTableAlias();

	boolean isTableAliasValid();

	Collection<InvalidityReason> getTableAliasInvalidityReasons();

	//
	// Methods for the attribute colName
	//

	String getColName();

	void setColName(String pColName);

	void removeColName();

	boolean hasColName();

	boolean isColNameValid();

	Collection<InvalidityReason> getColNameInvalidityReasons();

	//
	// Methods for the attribute isSimple
	//

	Boolean getIsSimple();

	/**
	 * Takes a boxed Boolean, so null is a possible value besides true and false.
	 */
	void setIsSimple(Boolean pIsSimple);

	void removeIsSimple();

	boolean hasIsSimple();

	boolean isIsSimpleValid();

	Collection<InvalidityReason> getIsSimpleInvalidityReasons();

	//
	// Methods for the attribute mapProperty
	//

	com.fenterix.clerk.persistence.map.impl.Property getMapProperty();

	/**
	 * The type is named in full, from the persistence map package.
	 */
	void setMapProperty(com.fenterix.clerk.persistence.map.impl.Property pMapProperty);

	void removeMapProperty();

	boolean hasMapProperty();

	boolean isMapPropertyValid();

	Collection<InvalidityReason> getMapPropertyInvalidityReasons();

	//
	// Methods for the attribute isMN
	//

	Boolean getIsMN();

	/**
	 * Takes a boxed Boolean, so null can be passed as well as true and false.
	 */
	void setIsMN(Boolean pIsMN);

	void removeIsMN();

	boolean hasIsMN();

	boolean isIsMNValid();

	Collection<InvalidityReason> getIsMNInvalidityReasons();

	//
	// Methods for the attribute simpleColName
	//

	String getSimpleColName();

	void setSimpleColName(String pSimpleColName);

	void removeSimpleColName();

	boolean hasSimpleColName();

	boolean isSimpleColNameValid();

	Collection<InvalidityReason> getSimpleColNameInvalidityReasons();

	//
	// Methods for the attribute datatypeRange
	//

	/**
	 * This class is result of an union, so in some cases the IRIRef is simple, while in another could be complex. The impl. of this class has to handle the differences and provide
	 * consistent values.
	 * 
	 * @return the simple IRIRef name (eg. "string")
	 */
	String getDatatypeRange();

	/**
	 * This class is result of an union, so in some cases the IRIRef is simple, while in another could be complex. The impl. of this class has to handle the differences and set the
	 * appropriate values/datatypes for the triples.
	 * 
	 * @param pDatatypeRange
	 */
	void setDatatypeRange(String pDatatypeRange);

	void removeDatatypeRange();

	/**
	 * The stored form differs between the simple and complex cases described above. Presence and
	 * validity checks must therefore accept both forms, in line with what getDatatypeRange
	 * returns.
	 */
	boolean hasDatatypeRange();

	boolean isDatatypeRangeValid();

	Collection<InvalidityReason> getDatatypeRangeInvalidityReasons();

}
