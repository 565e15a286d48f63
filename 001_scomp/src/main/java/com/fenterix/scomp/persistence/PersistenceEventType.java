/*
 * Kinds of persistence notification, each returned by one event class.
 */
package com.fenterix.scomp.persistence;

public enum PersistenceEventType {
	CONTEXT_REVIVED, MODEL_SAVED, PERSISTENCE_FAILURE, CONTEXT_MUMMIFIED;
}
