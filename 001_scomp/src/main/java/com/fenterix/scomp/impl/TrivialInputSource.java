/*
 * Passes a caller-supplied stream through unchanged. Every call returns the same instance, so
 * after one read, later calls get the already advanced stream.
 */
package com.fenterix.scomp.impl;

import java.io.File;
import java.io.InputStream;

public class TrivialInputSource extends AbstractInputSource {

	private InputStream _inputStream;
	
	public TrivialInputSource(InputStream pInputStream) {
		_inputStream = pInputStream;
	}

	public InputStream getInputStream() {
		return _inputStream;
	}

	protected void _saveInto(final File pLocation) {
		transfer(getInputStream(), pLocation);
	}
}
