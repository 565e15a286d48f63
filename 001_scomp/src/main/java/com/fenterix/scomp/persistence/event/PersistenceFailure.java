/*
 * Notification of a failed persistence step, holding where it was saved, what was being persisted
 * and, optionally, the exception raised, always reported as PERSISTENCE_FAILURE.
 */
package com.fenterix.scomp.persistence.event;

import com.fenterix.scomp.persistence.PersistenceEvent;
import com.fenterix.scomp.persistence.PersistenceEventType;

import java.io.File;

/**
 * Event describing a failure during Model persistence
 * 
 * 
 */
public class PersistenceFailure implements PersistenceEvent {

	private File _saveLocation;
	/**
	 * Typed Object, so any item that was being persisted can be reported, not just a Model.
	 */
	private Object _persistenceTarget;
	private Exception _exception;

	public PersistenceFailure(File pSaveLocation, Object pPersistenceTarget) {
		// Delegates with a null exception, so getException may return null for events built this
		// way.
		this(pSaveLocation, pPersistenceTarget, null);
	}

	public PersistenceFailure(File pSaveLocation, Object pPersistenceTarget,
			Exception pException) {
		this._exception = pException;
		this._saveLocation = pSaveLocation;
		this._persistenceTarget = pPersistenceTarget;
	}

	public PersistenceEventType getType() {
		return PersistenceEventType.PERSISTENCE_FAILURE;
	}

	public Object getPersistenceTarget() {
		return _persistenceTarget;
	}

	public File getSaveLocation() {
		return _saveLocation;
	}

	public Exception getException() {
		return _exception;
	}

}
