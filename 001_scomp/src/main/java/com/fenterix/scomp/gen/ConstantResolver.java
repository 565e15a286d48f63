package com.fenterix.scomp.gen;

import com.fenterix.scomp.code.Argument;

/**
 * Maps references to code arguments that stand for constants.
 */
public interface ConstantResolver
{
	boolean contains(Object pReference);
	
	/**
	 * ExpandableGroovyConstantResolver and ReinstantiatingConstantResolver throw
	 * UnsupportedOperationException here.
	 */
	void set(Object pReference, String pNs, String pLocalName);

	/**
	 * Resolves the constant reference provided as an argument by either a {@link RdfBean}, or a String,
	 * or a URI then returns the Groovy identifier it points to. 
	 * @param pReference the reference to resolve
	 * @return a Groovy code argument representing the constant
	 * @throws BuildException if the reference cannot be resolved
	 */
	Argument resolve(Object pReference) throws BuildException;
}
