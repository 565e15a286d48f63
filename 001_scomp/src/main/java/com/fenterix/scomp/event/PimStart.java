/*
 * Event of type PIM_START carrying only the context and the Pim it names.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;

public class PimStart extends JustPim 
{
	public PimStart(Context pContext, Pim pPim)
	{
		super(pContext, pPim);
	}
	
	public CompEventType getType()
	{
		return CompEventType.PIM_START;
	}
}
