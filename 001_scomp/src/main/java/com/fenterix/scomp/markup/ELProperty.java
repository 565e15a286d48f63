package com.fenterix.scomp.markup;

import com.fenterix.scomp.code.Var;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Utility value builder for EL property expressions.
 *
 */
public class ELProperty implements AttributeValue {

    /** The value. */
    private String _value;

    /**
     * Instantiates a new EL property.
     * 
     * @param pVar
     *            the host variable
     * @param pPropertyChain
     *            the property chain
     */
    public ELProperty(Var pVar, String... pPropertyChain) {
        // Property "a" then "b" on variable "bean" give ${bean.a.b}; an empty chain gives ${bean}.
        checkNonNull(pVar);
        checkNonNull(pPropertyChain);
        StringBuilder sb = new StringBuilder();
        sb.append('$').append('{').append(pVar.getName());
        for (String prop : pPropertyChain) {
            sb.append('.').append(prop);
        }
        sb.append('}');
        // Escaped once here, so asString returns text ready for an attribute.
        _value = StringEscapeUtils.escapeXml(sb.toString());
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
