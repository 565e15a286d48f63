// Stand-in for the host's compiler API: a checked failure.
package com.fenterix.clerk.scomp;

public class TransformationException extends Exception {

	public TransformationException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}

	public TransformationException(String pMessage) {
		super(pMessage);
	}

	public TransformationException(Throwable pCause) {
		super(pCause);
	}
}
