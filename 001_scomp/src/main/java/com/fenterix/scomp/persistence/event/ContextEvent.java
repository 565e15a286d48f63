/*
 * Base for events that carry a Context, which getCtx returns; subclasses supply getType.
 */
package com.fenterix.scomp.persistence.event;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.scomp.persistence.PersistenceEvent;

public abstract class ContextEvent implements PersistenceEvent {
	protected Context _ctx;
	
	protected ContextEvent(Context pCtx) {
		_ctx = pCtx;
	}
	
	public Context getCtx() {
		return _ctx;
	}
}
