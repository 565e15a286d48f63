/*
 * Event of type PIM_START_BY_TRANSFORMER naming a Pim and a transformer; it adds no state beyond
 * what PimByTransformer holds.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Transformer;

public class PimStartByTransformer extends PimByTransformer 
{
	public PimStartByTransformer(Context pContext, Pim pPim, Transformer pTransformer)
	{
		super(pContext, pPim, pTransformer);
	}
	
	public CompEventType getType()
	{
		return CompEventType.PIM_START_BY_TRANSFORMER;
	}
}
