// Stand-in for the host's compiler API: a checked failure.
package com.fenterix.clerk.scomp;

public class PimRetrievalException extends Exception {

	public PimRetrievalException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public PimRetrievalException(String pMessage) {
		super(pMessage);
	}

	public PimRetrievalException(Throwable pCause) {
		super(pCause);
	}
}
