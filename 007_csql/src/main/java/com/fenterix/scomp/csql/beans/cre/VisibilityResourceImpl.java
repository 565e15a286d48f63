/*
 * Binds a visibility resource bean to its node in an RDF bean space and implements the interface's
 * accessors over that node's triples. Names and aliases are xsd:string literals, while visibility,
 * the property list and the primary key columns are bean links. Each setter clears its property
 * before writing, but addPkColumns appends, so primary key columns can accumulate.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.scomp.csql.beans.cre.custom.AbstractVisibilityResource;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the cre VisibilityResource class.
 */
public class VisibilityResourceImpl extends AbstractVisibilityResource {

    /**
     * Holds a single type, wrapped unmodifiable so the shared static instance cannot be changed by
     * callers.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CRE_VISIBILITY_RESOURCE)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CRE_VISIBILITY_RESOURCE;

    public VisibilityResourceImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public VisibilityResourceImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'tableName'
    public String getTableName() { return getLiteral(R2bHelper.P_CRE_TABLE_NAME); }
    public void setTableName(String pTableName) { removeTriples(R2bHelper.P_CRE_TABLE_NAME); getModel().add(newTriple(R2bHelper.P_CRE_TABLE_NAME, pTableName, XSD.STRING)); }
    /**
     * tableName is the only property here with a presence test.
     */
    public boolean hasTableName() { return hasValue(R2bHelper.P_CRE_TABLE_NAME); }

    // methods for the property 'tableAlias'
    public String getTableAlias() { return getLiteral(R2bHelper.P_CRE_TABLE_ALIAS); }
    public void setTableAlias(String pTableAlias) { removeTriples(R2bHelper.P_CRE_TABLE_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING)); }

    // methods for the property 'colName'
    public String getColName() { return getLiteral(R2bHelper.P_CRE_COL_NAME); }
    public void setColName(String pColName) { removeTriples(R2bHelper.P_CRE_COL_NAME); getModel().add(newTriple(R2bHelper.P_CRE_COL_NAME, pColName, XSD.STRING)); }

    // methods for the property 'colAlias'
    public String getColAlias() { return getLiteral(R2bHelper.P_CRE_COL_ALIAS); }
    public void setColAlias(String pColAlias) { removeTriples(R2bHelper.P_CRE_COL_ALIAS); getModel().add(newTriple(R2bHelper.P_CRE_COL_ALIAS, pColAlias, XSD.STRING)); }

    // methods for the property 'visibility'
    public Visibility getVisibility() { return getBean(R2bHelper.P_CRE_VISIBILITY); }
    /**
     * Any Visibility can be passed, including the PUBLIC and PRIVATE constants of VisibilityEnum,
     * which belong to no bean space.
     */
    public void setVisibility(Visibility pVisibility) { removeTriples(R2bHelper.P_CRE_VISIBILITY); getModel().add(newTriple(R2bHelper.P_CRE_VISIBILITY, pVisibility)); }

    // methods for the property 'vrProperties'
    public ListProperties getVrProperties() { return getBean(R2bHelper.P_CRE_VR_PROPERTIES); }
    public void setVrProperties(ListProperties pVrProperties) { removeTriples(R2bHelper.P_CRE_VR_PROPERTIES); getModel().add(newTriple(R2bHelper.P_CRE_VR_PROPERTIES, pVrProperties)); }

    // methods for the property 'pkColumns'
    public ListPKColumns getOnePkColumns() { return getBean(R2bHelper.P_CRE_PK_COLUMNS); }
    /**
     * Unlike the setters, this removes nothing, so calling it twice with different lists leaves
     * two values for the property, while getOnePkColumns gives back a single bean.
     */
    public void addPkColumns(ListPKColumns pPkColumns) { getModel().add(newTriple(R2bHelper.P_CRE_PK_COLUMNS, pPkColumns)); }
}
