package com.fenterix.scomp.markup;

import com.fenterix.scomp.code.Var;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Utility value builder for EL map lookup expressions.
 *
 */
public class ELMapLookup implements AttributeValue {

    /** The value. */
    private String _value;

    /**
     * Instantiates a new EL map lookup.
     * 
     * @param pVar
     *            the host variable
     * @param pKey
     *            the map key
     */
    public ELMapLookup(Var pVar, String pKey) {
        checkNonNull(pVar);
        checkNonNull(pKey);
        // For example, variable "m" and key "k" give ${m["k"]}, stored XML-escaped as
        // ${m[&quot;k&quot;]}.
        _value = StringEscapeUtils.escapeXml(String.format("${%s[\"%s\"]}", pVar.getName(), pKey));
    }

    @Override
    public String asString() {
        return _value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return _value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Check non null.
     * 
     * @param <T>
     *            the type
     * @param t
     *            the object
     * @return the object
     */
    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
