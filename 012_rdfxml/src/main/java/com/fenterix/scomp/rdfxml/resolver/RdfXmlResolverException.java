package com.fenterix.scomp.rdfxml.resolver;

/**
 * Checked exception raised when a constant or xml reference cannot be resolved or set because it
 * is not registered.
 */
public class RdfXmlResolverException extends Exception {

    /**
     * Constructor
     */
    public RdfXmlResolverException() {
        super();
    }

    /**
     * Constructor
     *
     * @param t the throwable cause
     */
    public RdfXmlResolverException(Throwable t) {
        super(t);
    }

    /**
     * Constructor
     *
     * @param pMessage the message
     */
    public RdfXmlResolverException(String pMessage) {
        super(pMessage);
    }

    /**
     * Constructor.
     *
     * @param pMessage the message
     * @param pThrowable the throwable
     */
    public RdfXmlResolverException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }
}
