// Stand-in for the RDF-to-beans layer: the class hierarchy of a helper (edges go from super type to sub type).
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TypeHierarchy {

    private final Map<Element, Set<Element>> _subtypes = new LinkedHashMap<Element, Set<Element>>();

    public void addVertex(Element pType) {
        _subtypes.computeIfAbsent(pType, k -> new LinkedHashSet<Element>());
    }

    public void addEdge(Element pSuper, Element pSub) {
        addVertex(pSuper);
        addVertex(pSub);
        _subtypes.get(pSuper).add(pSub);
    }

    /** The type and all its direct and indirect subtypes. */
    Set<Element> getSubtypesClosure(Element pType) {
        Set<Element> closure = new LinkedHashSet<Element>();
        Deque<Element> todo = new ArrayDeque<Element>();
        todo.add(pType);
        while (!todo.isEmpty()) {
            Element t = todo.poll();
            if (closure.add(t)) {
                todo.addAll(_subtypes.getOrDefault(t, Collections.<Element>emptySet()));
            }
        }
        return closure;
    }

    void addAll(TypeHierarchy pOther) {
        for (Map.Entry<Element, Set<Element>> e : pOther._subtypes.entrySet()) {
            addVertex(e.getKey());
            for (Element sub : e.getValue()) {
                addEdge(e.getKey(), sub);
            }
        }
    }
}
