/*
 * Signals a namespace that has no known prefix; it keeps that namespace for callers and puts it in
 * the message.
 */
package com.fenterix.scomp.markup;

import com.fenterix.scomp.gen.BuildException;

public class NsPrefixNotFoundException extends BuildException {

    private String _ns;
    
    public NsPrefixNotFoundException(String pNamespace) {
        super(String.format("No prefix found for ns %s", pNamespace));
        _ns = pNamespace;
    }
    
    public String getNs() {
        return _ns;
    }

}
