/*
 * Binds an OR-expression node to a Java bean whose operands are held in one ListExpressions bean
 * under the expressions predicate. setExpressions replaces that list reference by first deleting
 * all existing expressions triples. Validity comes from BeanChecks.beans against ListExpressions
 * and holds only when no reasons come back.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractORExpression;
import com.fenterix.scomp.csql.beans.custom.BeanChecks;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the ORExpression class.
 */
public class ORExpressionImpl extends AbstractORExpression {

    /**
     * The OR class plus the multi-expression and expression classes it specializes, in an
     * unmodifiable set shared by all instances.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_OR_EXPRESSION,
            R2bHelper.C_CSQL_MULTI_EXPRESSION,
            R2bHelper.C_CSQL_EXPRESSION)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_OR_EXPRESSION;

    public ORExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ORExpressionImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'expressions'
    public ListExpressions getExpressions() { return getBean(R2bHelper.P_CSQL_EXPRESSIONS); }
    /**
     * Operands are not stored as separate triples: one triple points at a ListExpressions bean,
     * and this setter swaps that whole list for pExpressions.
     */
    public void setExpressions(ListExpressions pExpressions) { removeTriples(R2bHelper.P_CSQL_EXPRESSIONS); getModel().add(newTriple(R2bHelper.P_CSQL_EXPRESSIONS, pExpressions)); }
    public void removeExpressions() { removeTriples(R2bHelper.P_CSQL_EXPRESSIONS); }
    public boolean hasExpressions() { return hasValue(R2bHelper.P_CSQL_EXPRESSIONS); }
    /**
     * True exactly when getExpressionsInvalidityReasons returns an empty collection.
     */
    public boolean isExpressionsValid() { return getExpressionsInvalidityReasons().isEmpty(); }
    public Collection<InvalidityReason> getExpressionsInvalidityReasons() { return BeanChecks.beans(this, R2bHelper.P_CSQL_EXPRESSIONS, ListExpressions.class); }
}
