/*
 * Binds a NOT-expression node of an RDF bean space to a Java bean that answers to the
 * NOT-expression and general expression classes, and reads its single operand through getBean.
 * This class defines no setter for the operand.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractNOTExpression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the NOTExpression class.
 */
public class NOTExpressionImpl extends AbstractNOTExpression {

    /**
     * Both class URIs the bean answers to; the NOT class is also the one getOneAssociatedType
     * returns.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_NOT_EXPRESSION,
            R2bHelper.C_CSQL_EXPRESSION)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_NOT_EXPRESSION;

    /**
     * Binds to the node given as pIdentity; both constructors only pass their arguments to the
     * superclass.
     */
    public NOTExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public NOTExpressionImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'expression'
    public Expression getExpression() { return getBean(R2bHelper.P_CSQL_EXPRESSION); }
}
