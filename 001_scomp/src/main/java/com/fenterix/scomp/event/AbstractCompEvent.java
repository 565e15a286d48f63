/*
 * Base for composition events: each subclass supplies its own event type, while the context passed
 * in at construction is kept and returned unchanged.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;

public abstract class AbstractCompEvent implements CompEvent
{
	private Context _context;
	
	protected AbstractCompEvent(Context pContext)
	{
		_context = pContext;
	}

	public abstract CompEventType getType();
	public Context getContext()
	{
		return _context;
	}
}
