// Stand-in for the batch runtime's file reader settings, read by the loop templates.
package com.fenterix.clerk.batch.mapping.csv;

import com.fenterix.clerk.batch.FileType;

public abstract class FileReaderMapping {

	private final String _path;
	private final String _encoding;
	private String _pathVar;

	protected FileReaderMapping(String pPath, String pEncoding) {
		_path = pPath;
		_encoding = pEncoding;
	}

	public abstract FileType getType();

	public String getPath() {
		return _path;
	}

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
