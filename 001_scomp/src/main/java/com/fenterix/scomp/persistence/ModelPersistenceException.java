/*
 * Unchecked exception for persistence failures, so callers of save or mummifyContext need not
 * catch or declare it.
 */
package com.fenterix.scomp.persistence;

public class ModelPersistenceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ModelPersistenceException() {
	}

	public ModelPersistenceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ModelPersistenceException(String message) {
		super(message);
	}

	public ModelPersistenceException(Throwable cause) {
		super(cause);
	}
	
	
}
