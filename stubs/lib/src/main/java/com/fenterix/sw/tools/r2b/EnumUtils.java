// Stand-in for the RDF-to-beans layer: helpers for beans that are enum constants (ontology individuals).
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class EnumUtils {

    private EnumUtils() {
    }

    /** The objects of the triples with that subject and predicate. */
    public static Collection<Element> get(Collection<Triple> pTriples, Element pSubject, Element pPredicate) {
        List<Element> values = new ArrayList<Element>();
        for (Triple t : pTriples) {
            if (t.getSubject().equals(pSubject) && t.getPredicate().equals(pPredicate)) {
                values.add(t.getObject());
            }
        }
        return values;
    }

    static <E extends Enum<E>> E toEnum(Element pValue, Class<E> pEnum) {
        String name = pValue.isLiteral() ? pValue.asLiteral().getValue() : pValue.asURIRef().getLocalName();
        try {
            return Enum.valueOf(pEnum, name);
        } catch (IllegalArgumentException e) {
            return Enum.valueOf(pEnum,
                name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replace('-', '_').toUpperCase(Locale.ROOT));
        }
    }
}
