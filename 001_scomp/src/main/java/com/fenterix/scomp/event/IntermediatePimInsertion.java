/*
 * Event of type INTERMEDIATE_PIM_INSERTION that reports a Pim together with an integer order; both
 * values are stored as given, with no range or null check.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;

public class IntermediatePimInsertion extends AbstractCompEvent 
{
	private Pim _pim;
	private int _order;
	
	public IntermediatePimInsertion(Context pContext, Pim pPim, int pOrder)
	{
		super(pContext);
		
		_pim = pPim;
		_order = pOrder;
	}

	public Pim getPim()
	{
		return _pim;
	}

	public int getOrder()
	{
		return _order;
	}
	
	public CompEventType getType()
	{
		return CompEventType.INTERMEDIATE_PIM_INSERTION;
	}
}
