/*
 * Java bean for an RDF node of the model-element class, whose one object property 'columnType'
 * should refer to a node resolving to a ColumnTypeEnum. Its accessors rewrite or read the triples
 * under that predicate in the model. Its two validators resolve each stored node through the bean
 * space and test the class of the resulting bean. isValid and getValidity are built from those
 * column-type checks only.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.custom.AbstractModelElement;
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

public class ModelElementImpl extends AbstractModelElement {

    /**
     * Unmodifiable set holding only the model-element class URI, so it matches
     * ONE_ASSOCIATED_TYPE.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_MODEL_ELEMENT;
    
    static {
        ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
            R2bHelper.C_CSQL_MODEL_ELEMENT}
        )));
    }

    public ModelElementImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    public ModelElementImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the object property 'columnType'
    @Override
    public void setColumnType(ColumnTypeEnum pColumnType) {
        // Removing first makes set a replacement: without it, a second call would leave two
        // column-type triples under this predicate.
        removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
        
        getModel().add(new Triple[] {
                newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType)
        });
    }

    @Override
    public ColumnTypeEnum getColumnType() {
        // Asks getValues for ColumnTypeEnum values and returns the first in iteration order, or
        // null if none is stored.
        Collection<ColumnTypeEnum> values = getValues(ColumnTypeEnum.class, R2bHelper.P_CRE_COLUMN_TYPE);
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    @Override
    public void removeColumnType() {
        removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
    }

    @Override
    public boolean hasColumnType() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_COLUMN_TYPE));
    }

    @Override
    public boolean isColumnTypeValid() {
        // Each stored node must resolve through the bean space to a non-null bean assignable to
        // ColumnTypeEnum; null, a mismatched class or a thrown exception sets false and ends the
        // loop. No stored nodes gives true.
        Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ColumnTypeEnum.class.isAssignableFrom(aux.getClass()); 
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
    public Collection<InvalidityReason> getColumnTypeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
        boolean result = true;
        for (Element value : values) {
            // The node's types are looked up before the bean so they can be attached to any
            // violation, including one caused by an exception. Every failing node adds one
            // violation, and the loop does not stop early.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ColumnTypeEnum.class.isAssignableFrom(aux.getClass())) {          
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types)); 
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
            }
        }
        return reasons;
    }
    
    

    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    public boolean isValid() {
        return isColumnTypeValid();
    }


    public Validity getValidity() {
        // A new Validity is filled with every column-type reason; with no failures it holds no
        // reasons.
        Validity validity = new Validity();
        for (InvalidityReason reason : getColumnTypeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
