/*
 * Binds an RDF resource typed as an individual name property to a Java bean, reading and writing
 * each property as triples in the model reached through getModel. Its property groups, and six of
 * its seven associated types, are the same as in IndividualIdPropertyImpl. Only the
 * individual-name type in the set and as the single associated type differs. Each setter clears
 * the predicate before adding, so right after a set that predicate holds one value, and each
 * validity flag is derived from the matching invalidity-reasons collection.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.custom.AbstractIndividualNameProperty;
import com.fenterix.scomp.csql.beans.custom.BeanChecks;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the IndividualNameProperty class.
 */
public class IndividualNamePropertyImpl extends AbstractIndividualNameProperty {

    /**
     * Built once per class and shared by all instances. Wrapping it with unmodifiableSet means the
     * set handed out by getAssociatedTypes rejects changes with UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_INDIVIDUAL_NAME_PROPERTY,
            R2bHelper.C_CSQL_INDIVIDUAL_PROPERTY,
            R2bHelper.C_CRE_HAS_DATATYPE_RANGE,
            R2bHelper.C_CSQL_GROUP_BY_ELEMENT,
            R2bHelper.C_CSQL_PROPERTY,
            R2bHelper.C_CSQL_MODEL_ELEMENT,
            R2bHelper.C_CSQL_SECOND_ARGUMENT)));

    /**
     * The one type returned when a single URI is wanted. It is also a member of ASSOCIATED_TYPES,
     * so both methods agree on it.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_INDIVIDUAL_NAME_PROPERTY;

    /**
     * Forwards the bean space and the identity element unchanged to the superclass.
     */
    public IndividualNamePropertyImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the bean space; any identity for this bean comes from the superclass
     * constructor.
     */
    public IndividualNamePropertyImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * The same unmodifiable instance is returned on every call and for every bean of this class.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'datatypeRange'
    public String getDatatypeRange() { return getLiteral(R2bHelper.P_CRE_DATATYPE_RANGE); }
    /**
     * Clears existing datatype-range triples before adding the new one. Without the clear, earlier
     * values would stay alongside the new one, and if the add came first the new triple would be
     * removed as well.
     */
    public void setDatatypeRange(String pDatatypeRange) { removeTriples(R2bHelper.P_CRE_DATATYPE_RANGE); getModel().add(newTriple(R2bHelper.P_CRE_DATATYPE_RANGE, pDatatypeRange, XSD.STRING)); }
    public void removeDatatypeRange() { removeTriples(R2bHelper.P_CRE_DATATYPE_RANGE); }
    public boolean hasDatatypeRange() { return hasValue(R2bHelper.P_CRE_DATATYPE_RANGE); }
    /**
     * True exactly when getDatatypeRangeInvalidityReasons is empty. Nothing is cached, so each
     * call repeats the check.
     */
    public boolean isDatatypeRangeValid() { return getDatatypeRangeInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getDatatypeRangeInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_DATATYPE_RANGE, XSD.STRING); }

    // methods for the property 'columnType'
    public ColumnTypeEnum getColumnType() { return getBean(R2bHelper.P_CRE_COLUMN_TYPE); }
    /**
     * The column type is stored as a bean reference, so no XSD datatype is passed to newTriple.
     */
    public void setColumnType(ColumnTypeEnum pColumnType) { removeTriples(R2bHelper.P_CRE_COLUMN_TYPE); getModel().add(newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType)); }
    public void removeColumnType() { removeTriples(R2bHelper.P_CRE_COLUMN_TYPE); }
    public boolean hasColumnType() { return hasValue(R2bHelper.P_CRE_COLUMN_TYPE); }
    public boolean isColumnTypeValid() { return getColumnTypeInvalidityReasons().isEmpty(); }
    /**
     * Checked against ColumnTypeEnum as a Java class, in the same way as the other bean-valued
     * property, mapProperty.
     */
    public Collection<InvalidityReason> getColumnTypeInvalidityReasons() { return BeanChecks.beans(this, R2bHelper.P_CRE_COLUMN_TYPE, ColumnTypeEnum.class); }

    // methods for the property 'construct'
    public Boolean getConstruct() { return getLiteral(R2bHelper.P_CSQL_CONSTRUCT); }
    /**
     * Writes the flag as an XSD.BOOLEAN literal, which is the datatype
     * getConstructInvalidityReasons later expects.
     */
    public void setConstruct(Boolean pConstruct) { removeTriples(R2bHelper.P_CSQL_CONSTRUCT); getModel().add(newTriple(R2bHelper.P_CSQL_CONSTRUCT, pConstruct, XSD.BOOLEAN)); }
    public void removeConstruct() { removeTriples(R2bHelper.P_CSQL_CONSTRUCT); }
    public boolean hasConstruct() { return hasValue(R2bHelper.P_CSQL_CONSTRUCT); }
    public boolean isConstructValid() { return getConstructInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getConstructInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CSQL_CONSTRUCT, XSD.BOOLEAN); }

    // methods for the property 'colAlias'
    public String getColAlias() { return getLiteral(R2bHelper.P_CRE_COL_ALIAS); }
    public void setColAlias(String pColAlias) { removeTriples(R2bHelper.P_CRE_COL_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_COL_ALIAS, pColAlias, XSD.STRING)); }
    public void removeColAlias() { removeTriples(R2bHelper.P_CRE_COL_ALIAS); }
    public boolean hasColAlias() { return hasValue(R2bHelper.P_CRE_COL_ALIAS); }
    public boolean isColAliasValid() { return getColAliasInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getColAliasInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_COL_ALIAS, XSD.STRING); }

    // methods for the property 'tableAlias'
    public String getTableAlias() { return getLiteral(R2bHelper.P_CRE_TABLE_ALIAS); }
    public void setTableAlias(String pTableAlias) { removeTriples(R2bHelper.P_CRE_TABLE_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING)); }
    public void removeTableAlias() { removeTriples(R2bHelper.P_CRE_TABLE_ALIAS); }
    public boolean hasTableAlias() { return hasValue(R2bHelper.P_CRE_TABLE_ALIAS); }
    public boolean isTableAliasValid() { return getTableAliasInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getTableAliasInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_TABLE_ALIAS, XSD.STRING); }

    // methods for the property 'colName'
    public String getColName() { return getLiteral(R2bHelper.P_CRE_COL_NAME); }
    /**
     * For example, setColName("c1") followed by setColName("c2") leaves only the "c2" triple under
     * the column-name predicate, because each call first removes what is there.
     */
    public void setColName(String pColName) { removeTriples(R2bHelper.P_CRE_COL_NAME); getModel().add(newTriple(R2bHelper.P_CRE_COL_NAME, pColName, XSD.STRING)); }
    public void removeColName() { removeTriples(R2bHelper.P_CRE_COL_NAME); }
    public boolean hasColName() { return hasValue(R2bHelper.P_CRE_COL_NAME); }
    public boolean isColNameValid() { return getColNameInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getColNameInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_COL_NAME, XSD.STRING); }

    // methods for the property 'simpleColName'
    public String getSimpleColName() { return getLiteral(R2bHelper.P_CRE_SIMPLE_COL_NAME); }
    public void setSimpleColName(String pSimpleColName) { removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME); getModel().add(newTriple(R2bHelper.P_CRE_SIMPLE_COL_NAME, pSimpleColName, XSD.STRING)); }
    public void removeSimpleColName() { removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME); }
    public boolean hasSimpleColName() { return hasValue(R2bHelper.P_CRE_SIMPLE_COL_NAME); }
    public boolean isSimpleColNameValid() { return getSimpleColNameInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getSimpleColNameInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_SIMPLE_COL_NAME, XSD.STRING); }

    // methods for the property 'isSimple'
    public Boolean getIsSimple() { return getLiteral(R2bHelper.P_CRE_IS_SIMPLE); }
    public void setIsSimple(Boolean pIsSimple) { removeTriples(R2bHelper.P_CRE_IS_SIMPLE); getModel().add(newTriple(R2bHelper.P_CRE_IS_SIMPLE, pIsSimple, XSD.BOOLEAN)); }
    public void removeIsSimple() { removeTriples(R2bHelper.P_CRE_IS_SIMPLE); }
    public boolean hasIsSimple() { return hasValue(R2bHelper.P_CRE_IS_SIMPLE); }
    public boolean isIsSimpleValid() { return getIsSimpleInvalidityReasons().isEmpty(); }
    /**
     * Boolean literals are checked against XSD.BOOLEAN, matching the datatype setIsSimple writes.
     */
    public Collection<InvalidityReason> getIsSimpleInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_IS_SIMPLE, XSD.BOOLEAN); }

    // methods for the property 'isMN'
    public Boolean getIsMN() { return getLiteral(R2bHelper.P_CRE_IS_MN); }
    /**
     * Same remove-then-add order as the other setters, so a repeated call replaces rather than
     * accumulates.
     */
    public void setIsMN(Boolean pIsMN) { removeTriples(R2bHelper.P_CRE_IS_MN); getModel().add(newTriple(R2bHelper.P_CRE_IS_MN, pIsMN, XSD.BOOLEAN)); }
    public void removeIsMN() { removeTriples(R2bHelper.P_CRE_IS_MN); }
    public boolean hasIsMN() { return hasValue(R2bHelper.P_CRE_IS_MN); }
    public boolean isIsMNValid() { return getIsMNInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getIsMNInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_IS_MN, XSD.BOOLEAN); }

    // methods for the property 'mapProperty'
    public com.fenterix.clerk.persistence.map.impl.Property getMapProperty() { return getBean(R2bHelper.P_CRE_MAP_PROPERTY); }
    /**
     * Stores a reference to the given Property bean under the map-property predicate, replacing
     * any earlier one.
     */
    public void setMapProperty(com.fenterix.clerk.persistence.map.impl.Property pMapProperty) { removeTriples(R2bHelper.P_CRE_MAP_PROPERTY); getModel().add(newTriple(R2bHelper.P_CRE_MAP_PROPERTY, pMapProperty)); }
    public void removeMapProperty() { removeTriples(R2bHelper.P_CRE_MAP_PROPERTY); }
    public boolean hasMapProperty() { return hasValue(R2bHelper.P_CRE_MAP_PROPERTY); }
    public boolean isMapPropertyValid() { return getMapPropertyInvalidityReasons().isEmpty(); }
    /**
     * Validity is judged against the persistence map Property class used by getMapProperty and
     * setMapProperty.
     */
    public Collection<InvalidityReason> getMapPropertyInvalidityReasons() { return BeanChecks.beans(this, R2bHelper.P_CRE_MAP_PROPERTY, com.fenterix.clerk.persistence.map.impl.Property.class); }
}
