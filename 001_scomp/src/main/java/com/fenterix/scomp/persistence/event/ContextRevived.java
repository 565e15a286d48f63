package com.fenterix.scomp.persistence.event;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.scomp.persistence.PersistenceEventType;

/**
 * Event describing that a persisted context have been revived.
 * 
 * 
 */
public class ContextRevived extends ContextEvent {

	
	/**
	 * Keeps the revived Context so that listeners can read it through getCtx.
	 */
	public ContextRevived(Context pCtx) {
		super(pCtx);
	}

	public PersistenceEventType getType() {
		return PersistenceEventType.CONTEXT_REVIVED;
	}
}
