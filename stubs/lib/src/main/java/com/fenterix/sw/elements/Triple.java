// Stand-in for the RDF toolkit: an RDF statement.
package com.fenterix.sw.elements;

import java.io.Serializable;

public interface Triple extends Serializable {

    Element getSubject();

    URIRef getPredicate();

    Element getObject();

    Element getElementAt(TriplePos pPos);
}
