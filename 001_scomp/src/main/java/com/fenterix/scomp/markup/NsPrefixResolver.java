/*
 * Maps a namespace to its prefix, throwing NsPrefixNotFoundException when none is known.
 */
package com.fenterix.scomp.markup;

public interface NsPrefixResolver {
    
    String getPrefix(String pNamespace) throws NsPrefixNotFoundException;

}
