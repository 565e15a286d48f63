/*
 * Notification pairing a saved Model with the File it was written to, reported as MODEL_SAVED.
 * Both fields are set once in the constructor and never reassigned in this class.
 */
package com.fenterix.scomp.persistence.event;

import com.fenterix.clerk.scomp.Model;
import com.fenterix.scomp.persistence.PersistenceEvent;
import com.fenterix.scomp.persistence.PersistenceEventType;

import java.io.File;

/**
 * Event describing that a model is saved in specified location.
 * 
 * 
 */
public class ModelSaved implements PersistenceEvent {

	private Model _model;
	private File _target;

	public ModelSaved(Model pModel, File pTarget) {
		_model = pModel;
		_target = pTarget;
	}

	public Model getModel() {
		return _model;
	}

	public File getTarget() {
		return _target;
	}

	public PersistenceEventType getType() {
		return PersistenceEventType.MODEL_SAVED;
	}
}
