// Stand-in for the RDF toolkit: a model could not be written.
package com.fenterix.sw.serial;

public class SerializationException extends Exception {

    private static final long serialVersionUID = 1L;

    public SerializationException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }
}
