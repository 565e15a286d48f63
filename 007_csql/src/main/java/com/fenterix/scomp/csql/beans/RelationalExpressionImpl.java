/*
 * Binds a relational expression bean to its node in an RDF bean space. The constructors pass the
 * space, and the node's identity when given, to the abstract parent, and each accessor reads or
 * writes the triples of one property of that node. The first argument, second argument and
 * operation are read-only here, while the two boolean flags can also be set.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractRelationalExpression;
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
 * Implementation of the RelationalExpression class.
 */
public class RelationalExpressionImpl extends AbstractRelationalExpression {

    /**
     * Holds both the relational-expression type and the general expression type. It is wrapped
     * unmodifiable because this one static instance is handed to every caller of
     * getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_RELATIONAL_EXPRESSION,
            R2bHelper.C_CSQL_EXPRESSION)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_RELATIONAL_EXPRESSION;

    public RelationalExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public RelationalExpressionImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'firstArgument'
    public ModelElement getFirstArgument() { return getBean(R2bHelper.P_CSQL_FIRST_ARGUMENT); }

    // methods for the property 'secondArgument'
    public SecondArgument getSecondArgument() { return getBean(R2bHelper.P_CSQL_SECOND_ARGUMENT); }

    // methods for the property 'expressionOperation'
    public ExpressionOperation getExpressionOperation() { return getBean(R2bHelper.P_CSQL_EXPRESSION_OPERATION); }

    // methods for the property 'ignoreCase'
    public Boolean getIgnoreCase() { return getLiteral(R2bHelper.P_CSQL_IGNORE_CASE); }
    /**
     * Removing the old triples first makes a set replace the flag instead of adding a second
     * value; the new literal is typed xsd:boolean.
     */
    public void setIgnoreCase(Boolean pIgnoreCase) { removeTriples(R2bHelper.P_CSQL_IGNORE_CASE); getModel().add(newTriple(R2bHelper.P_CSQL_IGNORE_CASE, pIgnoreCase, XSD.BOOLEAN)); }

    // methods for the property 'ignoreTilde'
    public Boolean getIgnoreTilde() { return getLiteral(R2bHelper.P_CSQL_IGNORE_TILDE); }
    public void setIgnoreTilde(Boolean pIgnoreTilde) { removeTriples(R2bHelper.P_CSQL_IGNORE_TILDE); getModel().add(newTriple(R2bHelper.P_CSQL_IGNORE_TILDE, pIgnoreTilde, XSD.BOOLEAN)); }
}
