/*
 * Listener for persistence events, narrowing Listener's onEvent to PersistenceEvent.
 */
package com.fenterix.scomp.persistence;

import com.fenterix.clerk.scomp.Listener;

public interface PersistenceListener extends Listener<PersistenceEvent>{
	public boolean onEvent(PersistenceEvent pEvent);
}
