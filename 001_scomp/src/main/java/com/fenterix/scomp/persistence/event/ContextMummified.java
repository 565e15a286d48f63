/*
 * Context event reporting CONTEXT_MUMMIFIED; the Context passed in is kept by ContextEvent and
 * returned through getCtx.
 */
package com.fenterix.scomp.persistence.event;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.scomp.persistence.PersistenceEventType;

public class ContextMummified extends ContextEvent {

	public ContextMummified(Context pCtx) {
		super(pCtx);
	}

	public PersistenceEventType getType() {
		return PersistenceEventType.CONTEXT_MUMMIFIED;
	}
}
