/*
 * Adds a Transformer to the single-Pim event base, so subclasses can report which transformer
 * acted on the Pim; neither value is checked for null.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Transformer;

public abstract class PimByTransformer extends JustPim 
{
	protected Transformer _transformer;
	
	public PimByTransformer(Context pContext, Pim pPim, Transformer pTransformer)
	{
		super(pContext, pPim);
		_transformer = pTransformer;
	}

	public Transformer getTransformer()
	{
		return _transformer;
	}
}
