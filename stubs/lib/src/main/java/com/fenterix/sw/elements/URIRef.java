// Stand-in for the RDF toolkit: a URI reference, split into namespace and local name.
package com.fenterix.sw.elements;

public class URIRef extends Element {

    private static final long serialVersionUID = 1L;

    private final String _ns;
    private final String _localName;

    public URIRef(String pUri) {
        if (pUri == null || pUri.indexOf(':') < 1) {
            throw new IllegalArgumentException("Not an absolute URI: " + pUri);
        }
        int cut = Math.max(pUri.lastIndexOf('#'), pUri.lastIndexOf('/'));
        if (cut < 0) {
            cut = pUri.lastIndexOf(':');
        }
        _ns = pUri.substring(0, cut + 1);
        _localName = pUri.substring(cut + 1);
    }

    public URIRef(String pNs, String pLocalName) {
        this(pNs + pLocalName, pNs, pLocalName);
    }

    private URIRef(String pUri, String pNs, String pLocalName) {
        if (pUri.indexOf(':') < 1) {
            throw new IllegalArgumentException("Not an absolute URI: " + pUri);
        }
        _ns = pNs;
        _localName = pLocalName;
    }

    public String getURI() {
        return _ns + _localName;
    }

    public String getNS() {
        return _ns;
    }

    public String getLocalName() {
        return _localName;
    }

    @Override
    public URIRef asURIRef() {
        return this;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof URIRef && getURI().equals(((URIRef) pOther).getURI());
    }

    @Override
    public int hashCode() {
        return getURI().hashCode();
    }

    @Override
    public String toString() {
        return getURI();
    }
}
