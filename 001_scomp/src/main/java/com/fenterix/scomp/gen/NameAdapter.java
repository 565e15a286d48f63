/*
 * Rewrites names; Context.put applies it to each Identifiable id.
 */
package com.fenterix.scomp.gen;

public interface NameAdapter
{
	public String transform(String pNameToTransform);
	void fetchNamesFrom(NameAdapter other);
}
