/*
 * Value-based key made of one or more serializable parts; equality and hash code follow the parts
 * in order, so it can serve as a hash map key.
 */
package com.fenterix.scomp.gen;

import java.io.Serializable;
import java.util.Arrays;

public class CompoundKey implements Serializable
{
	private Serializable[] _keyComponents;
	
	/**
	 * Creates a new key composed of the components
	 * provided as an argument.
	 * 
	 * @param pKeyComponents parts of the key
	 */
	public CompoundKey(Serializable[] pKeyComponents)
	{
		// A null or empty array is rejected; the array reference is kept as given, not copied.
		_keyComponents = checkNonNull(pKeyComponents);
		if (_keyComponents.length == 0)
			throw new IllegalArgumentException("No key component has been provided");
	}

	public boolean equals(Object pObject)
	{
		if (this == pObject) return true;
		if (pObject == null || getClass() != pObject.getClass()) return false;

		CompoundKey that = (CompoundKey) pObject;

		// Arrays.equals compares the parts one by one with equals, so {"a", 1} equals {"a", 1} but
		// differs from {1, "a"}.
		if (!Arrays.equals(_keyComponents, that._keyComponents)) return false;

		return true;
	}

	public int hashCode()
	{
		return Arrays.hashCode(_keyComponents);
	}
	
	protected static <T> T checkNonNull(T t)
	{
		if (t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}
}
