package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Datatype Property class.
 */
public interface DatatypePropertyDerivedPropertyUnion extends RdfBean {

	/**
	 * These signatures match those in ComplexPropertyDerivedPropertyUnion, so a class implementing
	 * both needs only one method for each. The columnType and propRuntimeUriRef attributes are not
	 * declared here.
	 */
	com.fenterix.clerk.persistence.map.impl.Property getMapProperty();

	void setMapProperty(com.fenterix.clerk.persistence.map.impl.Property pMapProperty);

	void removeMapProperty();

	boolean hasMapProperty();

	boolean isMapPropertyValid();

	Collection<InvalidityReason> getMapPropertyInvalidityReasons();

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
	// Methods for the attribute tableAlias
	//

	String getTableAlias();

	void setTableAlias(String pTableAlias);

	void removeTableAlias();

	boolean hasTableAlias();

	boolean isTableAliasValid();

	Collection<InvalidityReason> getTableAliasInvalidityReasons();

	//
	// Methods for the attribute isSimple
	//

	Boolean getIsSimple();

	/**
	 * The boxed Boolean allows null as well as true and false.
	 */
	void setIsSimple(Boolean pIsSimple);

	void removeIsSimple();

	boolean hasIsSimple();

	boolean isIsSimpleValid();

	Collection<InvalidityReason> getIsSimpleInvalidityReasons();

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
	// Methods for the attribute datatypeRange
	//

	String getDatatypeRange();

	void setDatatypeRange(String pDatatypeRange);

	void removeDatatypeRange();

	boolean hasDatatypeRange();

	boolean isDatatypeRangeValid();

	Collection<InvalidityReason> getDatatypeRangeInvalidityReasons();

	//
	// Methods for the attribute isMN
	//

	Boolean getIsMN();

	/**
	 * The boxed Boolean allows null as well as true and false.
	 */
	void setIsMN(Boolean pIsMN);

	void removeIsMN();

	boolean hasIsMN();

	boolean isIsMNValid();

	Collection<InvalidityReason> getIsMNInvalidityReasons();

	//
	// Methods for the attribute colName
	//

	String getColName();

	void setColName(String pColName);

	void removeColName();

	boolean hasColName();

	boolean isColNameValid();

	Collection<InvalidityReason> getColNameInvalidityReasons();

}
