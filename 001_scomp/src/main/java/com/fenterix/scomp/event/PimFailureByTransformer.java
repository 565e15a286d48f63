/*
 * Event reporting that a transformer failed on a Pim, carrying the exception raised; a null
 * exception is stored as given, and getException then returns null.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Transformer;

public class PimFailureByTransformer extends PimByTransformer 
{
	private Exception _exception;
	
	public PimFailureByTransformer(
		Context pContext, Pim pPim, Transformer pTransformer, Exception pException)
	{
		super(pContext, pPim, pTransformer);
		_exception = pException;
	}

	public Exception getException()
	{ 
		return _exception; 
	}

	public CompEventType getType()
	{
		return CompEventType.PIM_FAILURE_BY_TRANSFORMER;
	}
}
