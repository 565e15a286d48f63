/*
 * Completion event of type END whose end type is fixed at OK; Failure overrides that end type.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;

public class End extends AbstractCompEvent 
{
	public End(Context pContext)
	{
		super(pContext);
	}

	public CompEventType getType()
	{
		return CompEventType.END;
	}
	
	public EndEventType getEndType()
	{
		return EndEventType.OK;
	}
}
