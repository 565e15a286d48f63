/*
 * Shared base for events about a single Pim, storing it next to the context for subclasses to
 * expose.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;

public abstract class JustPim extends AbstractCompEvent{
	
	protected Pim _pim;
	
	protected JustPim(Context pContext,Pim pPim)
	{
		super(pContext);
		_pim = pPim;
	}
	
	public Pim getPim()
	{
		return _pim;
	}
}
