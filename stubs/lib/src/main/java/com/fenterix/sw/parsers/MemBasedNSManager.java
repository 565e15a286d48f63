// Stand-in for the RDF toolkit: an in-memory namespace manager.
package com.fenterix.sw.parsers;

public class MemBasedNSManager implements NamespaceManager {

    private final PreferredPrefixPolicy _policy;

    public MemBasedNSManager(PreferredPrefixPolicy pPolicy) {
        _policy = pPolicy;
    }
}
