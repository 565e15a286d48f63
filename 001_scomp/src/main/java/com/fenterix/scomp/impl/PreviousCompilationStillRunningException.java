/*
 * Unchecked exception that carries an optional message and adds no fields or behavior.
 */
package com.fenterix.scomp.impl;

public class PreviousCompilationStillRunningException extends RuntimeException {
  public PreviousCompilationStillRunningException() {}

  public PreviousCompilationStillRunningException(String message) {
    super(message);
  }
}
