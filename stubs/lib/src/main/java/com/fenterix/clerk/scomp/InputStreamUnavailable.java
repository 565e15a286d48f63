// Stand-in for the host's compiler API: the content of a model cannot be read.
package com.fenterix.clerk.scomp;

public class InputStreamUnavailable extends Exception {

	public InputStreamUnavailable(Throwable pCause) {
		super(pCause);
	}
}
