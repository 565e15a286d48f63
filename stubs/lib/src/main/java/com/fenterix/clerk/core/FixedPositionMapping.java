// Stand-in for the runtime's fixed-position column: the variables holding its start and length, read by the batch templates.
package com.fenterix.clerk.core;

public class FixedPositionMapping {

	private final String _initialPosition;
	private final String _length;

	public FixedPositionMapping(String pInitialPosition, String pLength) {
		_initialPosition = pInitialPosition;
		_length = pLength;
	}

	public String getInitialPosition() {
		return _initialPosition;
	}

	public String getLength() {
		return _length;
	}
}
