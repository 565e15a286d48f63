// Stand-in for the batch runtime's file reader settings, read by the loop templates.
package com.fenterix.clerk.batch.mapping.csv;

import com.fenterix.clerk.batch.FileType;

public abstract class FileReaderMapping {

	private String _pathVar;
	private final String _encoding;

	/** pPathVar: the variable holding the file's path. */
	protected FileReaderMapping(String pPathVar, String pEncoding) {
		_pathVar = pPathVar;
		_encoding = pEncoding;
	}

	public abstract FileType getType();

	public String getEncoding() {
		return _encoding;
	}

	public String getPathVar() {
		return _pathVar;
	}

	public void setPathVar(String pPathVar) {
		_pathVar = pPathVar;
	}
}
