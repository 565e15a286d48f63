// Stand-in for the RDF toolkit: a blank node read from an RDF document.
package com.fenterix.sw.elements;

public class BlankNode extends Element {

    private static final long serialVersionUID = 1L;

    private final String _id;

    public BlankNode(String pId) {
        if (pId == null) {
            throw new IllegalArgumentException("Null id not allowed");
        }
        _id = pId;
    }

    public String getId() {
        return _id;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof BlankNode && _id.equals(((BlankNode) pOther)._id);
    }

    @Override
    public int hashCode() {
        return _id.hashCode();
    }

    @Override
    public String toString() {
        return "_:" + _id;
    }
}
