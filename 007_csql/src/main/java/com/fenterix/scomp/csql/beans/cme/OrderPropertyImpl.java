/*
 * Binds an order property bean to its node in an RDF bean space and exposes eight properties of
 * that node. Setters clear the property before adding one new triple, so each call replaces the
 * previous value. String and boolean values are stored as typed literals, while the map property
 * and column type are stored as bean links. Six properties have only a getter and setter,
 * mapProperty adds a presence test, and only columnType has removal and a validity check through
 * BeanChecks.
 */
package com.fenterix.scomp.csql.beans.cme;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.cme.custom.AbstractOrderProperty;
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
 * Implementation of the cme OrderProperty class.
 */
public class OrderPropertyImpl extends AbstractOrderProperty {

    /**
     * Lists the order-property type with the general property, model element and second-argument
     * types. It is unmodifiable because the one static set goes to every caller of
     * getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CME_ORDER_PROPERTY,
            R2bHelper.C_CSQL_PROPERTY,
            R2bHelper.C_CSQL_MODEL_ELEMENT,
            R2bHelper.C_CSQL_SECOND_ARGUMENT)));

    /**
     * The type reported when only one is asked for: the order-property member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CME_ORDER_PROPERTY;

    public OrderPropertyImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public OrderPropertyImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'colAlias'
    public String getColAlias() { return getLiteral(R2bHelper.P_CRE_COL_ALIAS); }
    /**
     * Clearing first means two calls in a row leave only the second alias on the node.
     */
    public void setColAlias(String pColAlias) { removeTriples(R2bHelper.P_CRE_COL_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_COL_ALIAS, pColAlias, XSD.STRING)); }

    // methods for the property 'tableAlias'
    public String getTableAlias() { return getLiteral(R2bHelper.P_CRE_TABLE_ALIAS); }
    public void setTableAlias(String pTableAlias) { removeTriples(R2bHelper.P_CRE_TABLE_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING)); }

    // methods for the property 'colName'
    public String getColName() { return getLiteral(R2bHelper.P_CRE_COL_NAME); }
    public void setColName(String pColName) { removeTriples(R2bHelper.P_CRE_COL_NAME); getModel().add(newTriple(R2bHelper.P_CRE_COL_NAME, pColName, XSD.STRING)); }

    // methods for the property 'simpleColName'
    public String getSimpleColName() { return getLiteral(R2bHelper.P_CRE_SIMPLE_COL_NAME); }
    public void setSimpleColName(String pSimpleColName) { removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME); getModel().add(newTriple(R2bHelper.P_CRE_SIMPLE_COL_NAME, pSimpleColName, XSD.STRING)); }

    // methods for the property 'isSimple'
    public Boolean getIsSimple() { return getLiteral(R2bHelper.P_CRE_IS_SIMPLE); }
    /**
     * Writes the flag as an xsd:boolean literal; this class has no validity check for it, so a
     * value of another datatype added elsewhere goes unreported here.
     */
    public void setIsSimple(Boolean pIsSimple) { removeTriples(R2bHelper.P_CRE_IS_SIMPLE); getModel().add(newTriple(R2bHelper.P_CRE_IS_SIMPLE, pIsSimple, XSD.BOOLEAN)); }

    // methods for the property 'isMN'
    public Boolean getIsMN() { return getLiteral(R2bHelper.P_CRE_IS_MN); }
    public void setIsMN(Boolean pIsMN) { removeTriples(R2bHelper.P_CRE_IS_MN); getModel().add(newTriple(R2bHelper.P_CRE_IS_MN, pIsMN, XSD.BOOLEAN)); }

    // methods for the property 'mapProperty'
    public com.fenterix.clerk.persistence.map.impl.Property getMapProperty() { return getBean(R2bHelper.P_CRE_MAP_PROPERTY); }
    public void setMapProperty(com.fenterix.clerk.persistence.map.impl.Property pMapProperty) { removeTriples(R2bHelper.P_CRE_MAP_PROPERTY); getModel().add(newTriple(R2bHelper.P_CRE_MAP_PROPERTY, pMapProperty)); }
    /**
     * Tests only that a value is present; nothing here checks that the value resolves to a map
     * Property bean.
     */
    public boolean hasMapProperty() { return hasValue(R2bHelper.P_CRE_MAP_PROPERTY); }

    // methods for the property 'columnType'
    public ColumnTypeEnum getColumnType() { return getBean(R2bHelper.P_CRE_COLUMN_TYPE); }
    public void setColumnType(ColumnTypeEnum pColumnType) { removeTriples(R2bHelper.P_CRE_COLUMN_TYPE); getModel().add(newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType)); }
    public void removeColumnType() { removeTriples(R2bHelper.P_CRE_COLUMN_TYPE); }
    public boolean hasColumnType() { return hasValue(R2bHelper.P_CRE_COLUMN_TYPE); }
    /**
     * Valid when BeanChecks finds no value that resolves to something other than a ColumnTypeEnum,
     * so an absent column type counts as valid.
     */
    public boolean isColumnTypeValid() { return getColumnTypeInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getColumnTypeInvalidityReasons() { return BeanChecks.beans(this, R2bHelper.P_CRE_COLUMN_TYPE, ColumnTypeEnum.class); }
}
