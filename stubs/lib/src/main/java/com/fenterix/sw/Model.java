// Stand-in for the RDF toolkit: an in-memory RDF graph (a set of triples kept in insertion order).
package com.fenterix.sw;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.ElementPattern;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.elements.URIRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nodes of a container (rdf:List) are its ElementContainer, which holds the members: adding a triple equal to one
 * already held (same container id) but with other members replaces the held one.
 */
public class Model implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public static final URIRef RDF_TYPE = new URIRef("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "type");

    private LinkedHashMap<Triple, Triple> _triples = new LinkedHashMap<Triple, Triple>();
    private HashMap<Element, Set<Triple>> _bySubject = new HashMap<Element, Set<Triple>>();
    private HashMap<Element, Set<Triple>> _byObject = new HashMap<Element, Set<Triple>>();

    public boolean add(Triple... pTriples) {
        return add(Arrays.asList(pTriples));
    }

    public boolean add(Collection<? extends Triple> pTriples) {
        boolean changed = false;
        for (Triple t : pTriples) {
            Triple held = _triples.get(t);
            if (held != null) {
                if (sameMembers(held, t)) {
                    continue;
                }
                remove(held);
            }
            _triples.put(t, t);
            _bySubject.computeIfAbsent(t.getSubject(), k -> new LinkedHashSet<Triple>()).add(t);
            _byObject.computeIfAbsent(t.getObject(), k -> new LinkedHashSet<Triple>()).add(t);
            changed = true;
        }
        return changed;
    }

    public boolean remove(Triple... pTriples) {
        boolean changed = false;
        for (Triple t : pTriples) {
            Triple held = _triples.remove(t);
            if (held != null) {
                unindex(_bySubject, held.getSubject(), held);
                unindex(_byObject, held.getObject(), held);
                changed = true;
            }
        }
        return changed;
    }

    /** Removes every triple with the node as subject or object. */
    public boolean remove(Element pElement) {
        List<Triple> gone = new ArrayList<Triple>(find(pElement, null, null));
        gone.addAll(find(null, null, pElement));
        return remove(gone.toArray(new Triple[0]));
    }

    public boolean remove(MutablePattern pPattern) {
        return remove(find(pPattern).toArray(new Triple[0]));
    }

    public Set<Triple> getTriples() {
        return Collections.unmodifiableSet(new LinkedHashSet<Triple>(_triples.keySet()));
    }

    public boolean contains(Triple pTriple) {
        return _triples.containsKey(pTriple);
    }

    public boolean contains(MutablePattern pPattern) {
        return findOne(pPattern) != null;
    }

    /** Triples matching the nodes given; null is a wildcard. */
    public Collection<Triple> find(Element pSubject, Element pPredicate, Element pObject) {
        Collection<Triple> candidates = candidates(pSubject, pObject);
        List<Triple> result = new ArrayList<Triple>();
        for (Triple t : candidates) {
            if ((pSubject == null || pSubject.equals(t.getSubject()))
                && (pPredicate == null || pPredicate.equals(t.getPredicate()))
                && (pObject == null || pObject.equals(t.getObject()))) {
                result.add(t);
            }
        }
        return result;
    }

    public Collection<Triple> find(MutablePattern pPattern) {
        List<Triple> result = new ArrayList<Triple>();
        for (Triple t : candidates(pPattern.getElementAt(TriplePos.SUBJECT), pPattern.getElementAt(TriplePos.OBJECT))) {
            if (pPattern.matches(t)) {
                result.add(t);
            }
        }
        return result;
    }

    /** The triples that have the node at that position. */
    public Collection<Triple> find(TriplePos pPos, Element pElement) {
        MutablePattern mp = new MutablePattern();
        mp.setCombination(pPos, pElement);
        return find(mp);
    }

    /** The nodes (subjects, predicates and objects) that match the node pattern. */
    public Set<Element> find(ElementPattern pPattern) {
        Set<Element> result = new LinkedHashSet<Element>();
        for (Triple t : _triples.keySet()) {
            for (TriplePos pos : TriplePos.values()) {
                Element e = t.getElementAt(pos);
                if (pPattern.matches(e)) {
                    result.add(e);
                }
            }
        }
        return result;
    }

    public Triple findOne(Element pSubject, Element pPredicate, Element pObject) {
        Collection<Triple> found = find(pSubject, pPredicate, pObject);
        return found.isEmpty() ? null : found.iterator().next();
    }

    public Triple findOne(MutablePattern pPattern) {
        Collection<Triple> found = find(pPattern);
        return found.isEmpty() ? null : found.iterator().next();
    }

    /** The node at the position of the first triple matching the pattern, or null. */
    public Element findOne(TriplePos pPos, MutablePattern pPattern) {
        Triple t = findOne(pPattern);
        return t == null ? null : t.getElementAt(pPos);
    }

    public Collection<Element> getTypes(Element pElement) {
        List<Element> types = new ArrayList<Element>();
        for (Triple t : find(pElement, RDF_TYPE, null)) {
            types.add(t.getObject());
        }
        return types;
    }

    /** One rdf:type of the node, or null. */
    public Element getType(Element pElement) {
        Triple t = findOne(pElement, RDF_TYPE, null);
        return t == null ? null : t.getObject();
    }

    public boolean hasType(Element pElement, URIRef pType) {
        return contains(new BasicTriple(pElement, RDF_TYPE, pType));
    }

    public boolean setType(Element pElement, URIRef pType) {
        return add(new BasicTriple(pElement, RDF_TYPE, pType));
    }

    public boolean removeType(Element pElement, URIRef pType) {
        return remove(new BasicTriple(pElement, RDF_TYPE, pType));
    }

    @Override
    public Object clone() {
        Model copy = new Model();
        copy.add(_triples.keySet());
        return copy;
    }

    @Override
    public String toString() {
        return "Model" + _triples.keySet();
    }

    private Collection<Triple> candidates(Element pSubject, Element pObject) {
        if (pSubject != null) {
            return new ArrayList<Triple>(_bySubject.getOrDefault(pSubject, Collections.<Triple>emptySet()));
        }
        if (pObject != null) {
            return new ArrayList<Triple>(_byObject.getOrDefault(pObject, Collections.<Triple>emptySet()));
        }
        return new ArrayList<Triple>(_triples.keySet());
    }

    private static void unindex(Map<Element, Set<Triple>> pIndex, Element pKey, Triple pTriple) {
        Set<Triple> s = pIndex.get(pKey);
        if (s != null) {
            s.remove(pTriple);
            if (s.isEmpty()) {
                pIndex.remove(pKey);
            }
        }
    }

    private static boolean sameMembers(Triple pHeld, Triple pNew) {
        return members(pHeld.getSubject()).equals(members(pNew.getSubject()))
            && members(pHeld.getObject()).equals(members(pNew.getObject()));
    }

    private static List<Element> members(Element pElement) {
        return pElement.isElementContainer() ? pElement.asElementContainer().getActualElements()
            : Collections.<Element>emptyList();
    }
}
