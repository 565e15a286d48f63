/*
 * Serves a fixed string as UTF-8 bytes. Each getInputStream call builds a new in-memory stream, so
 * the content can be read or saved any number of times.
 */
package com.fenterix.scomp.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class StringInputSource extends AbstractInputSource {

	private String _str;

	public StringInputSource(final String pStr) {
		_str = checkNonNull(pStr);
	}

	public InputStream getInputStream() {
		try {
			return new ByteArrayInputStream(_str.getBytes("UTF8"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	protected void _saveInto(final File pLocation) {
		transfer(getInputStream(), pLocation);
	}
}
