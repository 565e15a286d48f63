package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Bean type for resources of the model's Class class.
 * 
 * 
 */
public interface Class extends HasNamespace, HasProperties, HasPersistent ,ModelElement ,RdfBean {
    
    /**
     * Get the {@code massiveDeleteAllowed} property value of the ({@link RdfBean}
     * impl) that represents this resource.
     * 
     * @return The property value.
     */
    Boolean getMassiveDeleteAllowed();
    
    /**
     * See {@link #getMassiveDeleteAllowed}.
     */
    void setMassiveDeleteAllowed(Boolean massiveDeleteAllowed);
    
    /**
     * Unsets massiveDeleteAllowed rather than setting it to false. Afterwards
     * hasMassiveDeleteAllowed reports whether a value is present, so "unset" and "false" stay
     * distinguishable to callers that check it.
     */
    void removeMassiveDeleteAllowed();
    
    /**
     * Test whether the {@code massiveDeleteAllowed} property is set.
     * 
     * @return True iff the {@code massiveDeleteAllowed} property is set.
     */
    boolean hasMassiveDeleteAllowed();
    
    /**
     * Test whether the {@code massiveDeleteAllowed} property is valid (that is,
     * whether {@link #getMassiveDeleteAllowedInvalidityReasons()} is empty).
     * 
     * @return True iff the {@code massiveDeleteAllowed} property is valid.
     */
    boolean isMassiveDeleteAllowedValid();
    
    /**
     * Obtain a collection of invalidity reasons for the {@code massiveDeleteAllowed}
     * property. An empty collection indicates that the property is valid.
     * 
     * @return A collection of invalidity reasons; may be empty, but not null.
     */
    Collection<InvalidityReason> getMassiveDeleteAllowedInvalidityReasons();
    
    /**
     * Get the {@code internalClass} property value of the ({@link RdfBean}
     * impl) that represents this resource.
     * 
     * @return The property value.
     */
    Boolean getInternalClass();
    
    /**
     * See {@link #getInternalClass}.
     */
    void setInternalClass(Boolean internalClass);
    
    /**
     * Unsets internalClass rather than setting it to false. Afterwards hasInternalClass reports
     * whether a value is present, so "unset" and "false" stay distinguishable to callers that
     * check it.
     */
    void removeInternalClass();
    
    /**
     * Test whether the {@code internalClass} property is set.
     * 
     * @return True iff the {@code internalClass} property is set.
     */
    boolean hasInternalClass();
    
    /**
     * Test whether the {@code internalClass} property is valid (that is,
     * whether {@link #getInternalClassInvalidityReasons()} is empty).
     * 
     * @return True iff the {@code internalClass} property is valid.
     */
    boolean isInternalClassValid();
    
    /**
     * Obtain a collection of invalidity reasons for the {@code internalClass}
     * property. An empty collection indicates that the property is valid.
     * 
     * @return A collection of invalidity reasons; may be empty, but not null.
     */
    Collection<InvalidityReason> getInternalClassInvalidityReasons();
}
