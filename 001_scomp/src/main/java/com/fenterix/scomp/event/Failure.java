/*
 * End event that carries a failure cause and a required outcome kind, which replaces the OK that
 * End reports.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.Context;

public class Failure extends End 
{
	private Throwable _failure;
	
	private EndEventType _endEventType;
	
	public Failure(
		Context pContext, Throwable pFailure, EndEventType pEndType)
	{
		super(pContext);
		// A null end type is rejected with IllegalArgumentException, while a null failure is
		// stored as given.
		_endEventType = checkNonNull(pEndType, "end type");
		_failure = pFailure;
	}

	public Throwable getFailure()
	{
		return _failure;
	}
	
	public EndEventType getEndType()
	{
		return _endEventType;
	}
	
	protected static <T> T checkNonNull(T t, String pParamName)
	{
		if (t == null) throw new IllegalArgumentException("Null " + pParamName + "not allowed");
		return t;
	}
}
