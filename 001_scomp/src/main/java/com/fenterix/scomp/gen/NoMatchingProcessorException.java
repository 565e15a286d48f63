/*
 * Build failure raised when no processor is registered for a type; the type is kept so callers can
 * inspect it.
 */
package com.fenterix.scomp.gen;

import com.fenterix.sw.elements.URIRef;

public class NoMatchingProcessorException extends BuildException
{
	private URIRef _type;
	
	public NoMatchingProcessorException(URIRef pType)
	{
		super(String.format("No builder matching type %s has been found", pType));
		
		_type = pType;
	}
	
	public URIRef getType()
	{ return _type; }
}
