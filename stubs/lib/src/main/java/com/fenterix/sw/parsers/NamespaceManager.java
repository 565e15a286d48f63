// Stand-in for the RDF toolkit: keeps namespace prefixes.
package com.fenterix.sw.parsers;

public interface NamespaceManager {
}
