/*
 * Binds a query node of an RDF bean space to a Java bean and implements the Query accessors as
 * triples on that node. Single-valued properties such as resource, distinct, databaseType,
 * namespace and cacheable are written by deleting every triple for the predicate and adding one.
 * legacyID, simpleValueProperty and subQuery only add, so repeated calls build up values. maxItems
 * is the only property handled as a full collection, with per-value add and remove next to
 * replace-all, all typed XSD.INT. Filter, having, groupBy, orderBy, rowsQuery and storedProcedure
 * are only read or tested here.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractQuery;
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
 * Implementation of the Query class.
 */
public class QueryImpl extends AbstractQuery {

    /**
     * The query class plus the max-items and name classes it mixes in, shared and unmodifiable.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_QUERY,
            R2bHelper.C_CSQL_HAS_MAX_ITEMS,
            R2bHelper.C_COMMONS_HAS_NAME)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_QUERY;

    public QueryImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public QueryImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'resource'
    public Resource getResource() { return getBean(R2bHelper.P_CSQL_RESOURCE); }
    /**
     * Replaces any earlier resource link; without removeTriples first, the query would point at
     * several resources.
     */
    public void setResource(Resource pResource) { removeTriples(R2bHelper.P_CSQL_RESOURCE); getModel().add(newTriple(R2bHelper.P_CSQL_RESOURCE, pResource)); }

    // methods for the property 'filter'
    public Expression getOneFilter() { return getBean(R2bHelper.P_CSQL_FILTER); }
    /**
     * Tests only that some filter triple exists; getOneFilter reads a single one of them.
     */
    public boolean hasFilter() { return hasValue(R2bHelper.P_CSQL_FILTER); }

    // methods for the property 'having'
    public Expression getOneHaving() { return getBean(R2bHelper.P_CSQL_HAVING); }
    public boolean hasHaving() { return hasValue(R2bHelper.P_CSQL_HAVING); }

    // methods for the property 'groupBy'
    public ListGroupByElements getGroupBy() { return getBean(R2bHelper.P_CSQL_GROUP_BY); }
    public boolean hasGroupBy() { return hasValue(R2bHelper.P_CSQL_GROUP_BY); }

    // methods for the property 'orderBy'
    public ListOrderByElements getOrderBy() { return getBean(R2bHelper.P_CSQL_ORDER_BY); }
    public boolean hasOrderBy() { return hasValue(R2bHelper.P_CSQL_ORDER_BY); }

    // methods for the property 'distinct'
    public Boolean getDistinct() { return getLiteral(R2bHelper.P_CSQL_DISTINCT); }
    /**
     * Stored as an XSD.BOOLEAN literal after clearing earlier values; getDistinct reads it back as
     * a boxed Boolean.
     */
    public void setDistinct(Boolean pDistinct) { removeTriples(R2bHelper.P_CSQL_DISTINCT); getModel().add(newTriple(R2bHelper.P_CSQL_DISTINCT, pDistinct, XSD.BOOLEAN)); }
    public boolean hasDistinct() { return hasValue(R2bHelper.P_CSQL_DISTINCT); }

    // methods for the property 'rowsQuery'
    public Boolean getRowsQuery() { return getLiteral(R2bHelper.P_CSQL_ROWS_QUERY); }
    public boolean hasRowsQuery() { return hasValue(R2bHelper.P_CSQL_ROWS_QUERY); }

    // methods for the property 'storedProcedure'
    public boolean hasStoredProcedure() { return hasValue(R2bHelper.P_CSQL_STORED_PROCEDURE); }

    // methods for the property 'legacyID'
    public String getOneLegacyID() { return getLiteral(R2bHelper.P_CRE_LEGACY_ID); }
    /**
     * Appends without clearing, so calls with "A" and then "B" leave two legacyID triples, and
     * getOneLegacyID yields only one of them.
     */
    public void addLegacyID(String pLegacyID) { getModel().add(newTriple(R2bHelper.P_CRE_LEGACY_ID, pLegacyID, XSD.STRING)); }
    public boolean hasLegacyID() { return hasValue(R2bHelper.P_CRE_LEGACY_ID); }

    // methods for the property 'databaseType'
    public void setDatabaseType(String pDatabaseType) { removeTriples(R2bHelper.P_CRE_DATABASE_TYPE); getModel().add(newTriple(R2bHelper.P_CRE_DATABASE_TYPE, pDatabaseType, XSD.STRING)); }

    // methods for the property 'namespace'
    public void setNamespace(String pNamespace) { removeTriples(R2bHelper.P_CRE_NAMESPACE); getModel().add(newTriple(R2bHelper.P_CRE_NAMESPACE, pNamespace, XSD.STRING)); }

    // methods for the property 'cacheable'
    public Boolean getCacheable() { return getLiteral(R2bHelper.P_CSQL_CACHEABLE); }
    public void setCacheable(Boolean pCacheable) { removeTriples(R2bHelper.P_CSQL_CACHEABLE); getModel().add(newTriple(R2bHelper.P_CSQL_CACHEABLE, pCacheable, XSD.BOOLEAN)); }
    public boolean hasCacheable() { return hasValue(R2bHelper.P_CSQL_CACHEABLE); }

    // methods for the property 'simpleValueProperty'
    public void addSimpleValueProperty(Property pSimpleValueProperty) { getModel().add(newTriple(R2bHelper.P_CRE_SIMPLE_VALUE_PROPERTY, pSimpleValueProperty)); }
    /**
     * Removes every simpleValueProperty triple at once. No per-value remove exists, so dropping
     * one entry means clearing all of them and adding the rest back.
     */
    public void removeSimpleValueProperty() { removeTriples(R2bHelper.P_CRE_SIMPLE_VALUE_PROPERTY); }
    public boolean hasSimpleValueProperty() { return hasValue(R2bHelper.P_CRE_SIMPLE_VALUE_PROPERTY); }

    // methods for the property 'subQuery'
    public void addSubQuery(String pSubQuery) { getModel().add(newTriple(R2bHelper.P_CRE_SUB_QUERY, pSubQuery, XSD.STRING)); }

    // methods for the property 'maxItems'
    public void setMaxItems(Integer pMaxItems) { removeTriples(R2bHelper.P_CSQL_MAX_ITEMS); getModel().add(newTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT)); }
    /**
     * Replaces the whole set: after removeTriples, each element goes through addMaxItems. For
     * example, [10, 20] leaves two XSD.INT triples, and an empty collection leaves none.
     */
    public void setMaxItems(Collection<Integer> pMaxItems) { removeTriples(R2bHelper.P_CSQL_MAX_ITEMS); for (Integer value : pMaxItems) addMaxItems(value); }
    public void addMaxItems(Integer pMaxItems) { getModel().add(newTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT)); }
    /**
     * Deletes only the triple that carries this value typed as XSD.INT and leaves other maxItems
     * values in place; the type matches the one addMaxItems writes.
     */
    public void removeMaxItems(Integer pMaxItems) { removeTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT); }
    public void removeMaxItems() { removeTriples(R2bHelper.P_CSQL_MAX_ITEMS); }
    /**
     * Returns every stored value, while getOneMaxItems returns one. The difference matters once
     * the collection setter or addMaxItems has stored more than one value.
     */
    public Collection<Integer> getMaxItems() { return getLiterals(R2bHelper.P_CSQL_MAX_ITEMS); }
    public Integer getOneMaxItems() { return getLiteral(R2bHelper.P_CSQL_MAX_ITEMS); }
    public boolean hasMaxItems() { return hasValue(R2bHelper.P_CSQL_MAX_ITEMS); }
    public boolean isMaxItemsValid() { return getMaxItemsInvalidityReasons().isEmpty(); }
    /**
     * Checked with XSD.INT, the same type every maxItems writer uses.
     */
    public Collection<InvalidityReason> getMaxItemsInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CSQL_MAX_ITEMS, XSD.INT); }
}
