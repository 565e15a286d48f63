// Stand-in for the RDF toolkit: a triple pattern; each position is a node, a node pattern, or open.
package com.fenterix.sw.elements;

import java.util.EnumMap;
import java.util.Map;

public class MutablePattern {

    private final Map<TriplePos, Object> _combination = new EnumMap<TriplePos, Object>(TriplePos.class);

    public void setCombination(TriplePos pPos, Element pElement) {
        _combination.put(pPos, pElement);
    }

    public void setCombination(TriplePos pPos, ElementPattern pPattern) {
        _combination.put(pPos, pPattern);
    }

    /** The node fixed at a position, or null when the position is open or a node pattern. */
    public Element getElementAt(TriplePos pPos) {
        Object c = _combination.get(pPos);
        return c instanceof Element ? (Element) c : null;
    }

    public boolean matches(Triple pTriple) {
        for (Map.Entry<TriplePos, Object> e : _combination.entrySet()) {
            Element actual = pTriple.getElementAt(e.getKey());
            Object c = e.getValue();
            if (c instanceof Element ? !c.equals(actual) : c != null && !((ElementPattern) c).matches(actual)) {
                return false;
            }
        }
        return true;
    }

    public static MutablePattern newS(Element pSubject) {
        return of(pSubject, null, null);
    }

    public static MutablePattern newP(URIRef pPredicate) {
        return of(null, pPredicate, null);
    }

    public static MutablePattern newO(Element pObject) {
        return of(null, null, pObject);
    }

    public static MutablePattern newSP(Element pSubject, URIRef pPredicate) {
        return of(pSubject, pPredicate, null);
    }

    public static MutablePattern newPO(URIRef pPredicate, Element pObject) {
        return of(null, pPredicate, pObject);
    }

    private static MutablePattern of(Element pS, Element pP, Element pO) {
        MutablePattern mp = new MutablePattern();
        mp._combination.put(TriplePos.SUBJECT, pS);
        mp._combination.put(TriplePos.PREDICATE, pP);
        mp._combination.put(TriplePos.OBJECT, pO);
        return mp;
    }
}
