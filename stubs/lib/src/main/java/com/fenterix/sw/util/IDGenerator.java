// Stand-in for the RDF toolkit: mints identities for new resources.
package com.fenterix.sw.util;

import com.fenterix.sw.elements.URIRef;

import java.util.UUID;

public class IDGenerator {

    public static final String DEFAULT_NS = "urn:x-scomp:id#";

    private final String _ns;

    public IDGenerator() {
        this(DEFAULT_NS);
    }

    public IDGenerator(String pNs) {
        _ns = pNs;
    }

    public URIRef newURIRef() {
        return new URIRef(_ns, "id" + UUID.randomUUID().toString().replace("-", ""));
    }
}
