// Stand-in for the host's project layer: a failure of the project manager.
package com.fenterix.project.exceptions;

public class ProjectException extends Exception {

	public ProjectException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
