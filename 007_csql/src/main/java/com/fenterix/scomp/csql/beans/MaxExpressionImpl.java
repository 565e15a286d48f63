/*
 * Java bean for an RDF node of the max-expression class, whose one object property 'argument'
 * refers to another node that should map to a DatatypeProperty bean. The argument accessors
 * rewrite or read the triples under that predicate in the model. The two validators resolve each
 * stored node through the bean space and test the class of the bean they get back. isValid and
 * getValidity delegate entirely to those argument checks.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractMaxExpression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MaxExpressionImpl extends AbstractMaxExpression {

    /**
     * Unmodifiable set of the max-expression and datatype-expression class URIs, shared by every
     * instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_MAX_EXPRESSION;
    
    static {
        ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
            R2bHelper.C_CSQL_MAX_EXPRESSION,
            R2bHelper.C_CSQL_DATATYPE_EXPRESSION}
        )));
    }

    public MaxExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public MaxExpressionImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the object property 'argument'
    @Override
    public void setArgument(DatatypeProperty pArgument) {
        // Removal comes first so the new reference replaces any previous argument rather than
        // sitting beside it.
        removeTriples(R2bHelper.P_CSQL_ARGUMENT);
        
        getModel().add(new Triple[] {
                newTriple(R2bHelper.P_CSQL_ARGUMENT, pArgument)
        });
    }

    @Override
    public DatatypeProperty getArgument() {
        // getValues is asked only for DatatypeProperty beans; the first one in the collection's
        // iteration order is returned, or null when there is none.
        Collection<DatatypeProperty> values = getValues(DatatypeProperty.class, R2bHelper.P_CSQL_ARGUMENT);
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    @Override
    public void removeArgument() {
        removeTriples(R2bHelper.P_CSQL_ARGUMENT);
    }

    @Override
    public boolean hasArgument() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_ARGUMENT));
    }

    @Override
    public boolean isArgumentValid() {
        // A stored node passes only if the bean space resolves it to a non-null bean whose class
        // implements DatatypeProperty. A null lookup result or any exception during lookup counts
        // as failure, and the loop stops at the first one. With no stored nodes, the result is
        // true.
        Collection<Element> values = getValues(R2bHelper.P_CSQL_ARGUMENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = DatatypeProperty.class.isAssignableFrom(aux.getClass()); 
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getArgumentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CSQL_ARGUMENT);
        boolean result = true;
        for (Element value : values) {
            // The node's RDF types are read before the lookup, so each violation can carry them
            // even when the lookup throws. All three failure paths record the same kind of
            // violation, and the loop continues past failures to report every bad node.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DatatypeProperty.class.isAssignableFrom(aux.getClass())) {          
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types)); 
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types));
            }
            
        }
        return reasons;
    }
    
    

    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    public boolean isValid() {
        return isArgumentValid();
    }


    public Validity getValidity() {
        // Wraps the argument reasons in a new Validity; with no stored argument it holds no
        // reasons.
        Validity validity = new Validity();
        for (InvalidityReason reason : getArgumentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
