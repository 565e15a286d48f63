package com.fenterix.scomp.markup;

import com.fenterix.scomp.gen.Identifiable;

/**
 * A special type of representation for attribute values provided by artifacts that 
 * implement the Identifiable interface. 
 * 
 */
public class DeferredIdEvaluation implements AttributeValue {
    
    /** The identifiable artifact. */
    private Identifiable _identifiable;

    /**
     * Instantiates a new deferred id evaluation.
     * 
     * @param pIdentifiable the identifiable artifact
     */
    public DeferredIdEvaluation(Identifiable pIdentifiable) {
        // The id is read in asString, not here, so an id assigned after construction is still
        // seen.
        _identifiable = checkNonNull(pIdentifiable, "identifiable artifact");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.AttributeValue#asString()
     */
    @Override
    public String asString() {
        return _identifiable.getId();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone refers to the same identifiable artifact.
        return super.clone();
    }
    
    /**
     * Check non null.
     * 
     * @param <T>
     *          the type
     * @param t
     *          the object
     * @param pParamName
     *          the parameter used to pass this object
     * @return the t
     */
    protected static <T> T checkNonNull(T t, String pParamName) {
        if (t == null) {
            throw new IllegalArgumentException("Null " + pParamName + " not allowed");
        }
        return t;
    }
}
