/*
 * Build failure naming a resource and, optionally, the values that make its definition wrong, all
 * folded into the message.
 */
package com.fenterix.scomp.gen;

import com.fenterix.sw.elements.Element;

import java.util.Arrays;

public class WrongResourceDefinitionException extends BuildException
{
	private static final Element[] NO_VALUES = new Element[0];
	private Element _resource;
	private Element[] _offendingValues = NO_VALUES;
	
	public WrongResourceDefinitionException(String pMsg, Element pResource, Element... pOffendingValues)
	{
		// Values are listed only when present: resource r, values v1 and v2 and message m give
		// "Resource r, values: [v1, v2]: m".
		super(String.format("Resource %s%s: %s", 
			pResource, 
			pOffendingValues == null || pOffendingValues.length <= 0 ? 
				"" : ", values: " + Arrays.toString(pOffendingValues), 
			pMsg));
		_resource = pResource; 
		// A null varargs array leaves the shared empty array in place, so getOffendingValues never
		// returns null.
		if (pOffendingValues != null) _offendingValues = pOffendingValues;
	}

	public Element[] getOffendingValues()
	{
		return _offendingValues;
	}

	public Element getResource()
	{
		return _resource;
	}
}
