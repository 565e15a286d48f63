// Stand-in for the RDF toolkit: which prefix a namespace manager keeps when a namespace gets several.
package com.fenterix.sw.parsers;

public enum PreferredPrefixPolicy {
    FIRST
}
