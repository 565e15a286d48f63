/*
 * Artifact with a settable id, which Context.put passes through its name adapter.
 */
package com.fenterix.scomp.gen;

public interface Identifiable extends Cloneable
{
	String getId();
	void setId(String pId);
}
