// Stand-in for the persistence runtime: a failure of a persistence operation.
package com.fenterix.clerk.persistence.api.core;

public class PersistenceException extends Exception {

	private static final long serialVersionUID = 1L;

	public PersistenceException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
