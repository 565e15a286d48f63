/*
 * Common type for persistence notifications, with getType naming their kind.
 */
package com.fenterix.scomp.persistence;

public interface PersistenceEvent {
	PersistenceEventType getType();
}
