// Stand-in for the RDF toolkit: an immutable triple, equal to any triple with the same three nodes.
package com.fenterix.sw.elements;

import java.util.Objects;

public class BasicTriple implements Triple {

    private static final long serialVersionUID = 1L;

    private final Element _subject;
    private final URIRef _predicate;
    private final Element _object;

    public BasicTriple(Element pSubject, URIRef pPredicate, Element pObject) {
        if (pSubject == null || pPredicate == null || pObject == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        _subject = pSubject;
        _predicate = pPredicate;
        _object = pObject;
    }

    public Element getSubject() {
        return _subject;
    }

    public URIRef getPredicate() {
        return _predicate;
    }

    public Element getObject() {
        return _object;
    }

    public Element getElementAt(TriplePos pPos) {
        switch (pPos) {
            case SUBJECT:
                return _subject;
            case PREDICATE:
                return _predicate;
            default:
                return _object;
        }
    }

    @Override
    public boolean equals(Object pOther) {
        if (!(pOther instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) pOther;
        return _subject.equals(other.getSubject()) && _predicate.equals(other.getPredicate())
            && _object.equals(other.getObject());
    }

    @Override
    public int hashCode() {
        return Objects.hash(_subject, _predicate, _object);
    }

    @Override
    public String toString() {
        return "(" + _subject + ", " + _predicate + ", " + _object + ")";
    }
}
