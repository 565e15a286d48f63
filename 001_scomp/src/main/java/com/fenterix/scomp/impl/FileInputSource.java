/*
 * Supplies content from a local file that is validated once at construction to exist, be a regular
 * file and be readable.
 */
package com.fenterix.scomp.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A concrete implementation of an {@link InputSource} that provides content from a {@link File}.
 */
public class FileInputSource
		extends AbstractInputSource {
	private File _file;

	public FileInputSource(File pFile) {
		_file = checkFile(pFile);
	}

	public FileInputSource(String pAbsolutePath) {
		this(new File(checkNonNull(pAbsolutePath)));
	}

	@Override // InputSource
	public InputStream getInputStream() {
		try {
			// Each call opens a fresh stream; if the file vanished after construction, the
			// resulting FileNotFoundException surfaces wrapped.
			return new FileInputStream(_file);
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@Override // AbstractInputSource
	protected void _saveInto(File pLocation) {
		// Transfer closes both the freshly opened input stream and the output file once copying
		// ends.
		transfer(getInputStream(), pLocation);
	}

	private static File checkFile(File pFile) {
		checkNonNull(pFile);
		if (!pFile.exists()) {
			throw new IllegalArgumentException(String.format("The specified file %s does not exist", pFile.getAbsolutePath()));
		}
		if (!pFile.isFile()) {
			throw new IllegalArgumentException(String.format("Either the specified file %s is a directory or there's something about it",
				pFile.getAbsolutePath()));
		}
		if (!pFile.canRead()) {
			throw new IllegalArgumentException(String.format("The specified file %s cannot be read", pFile.getAbsolutePath()));
		}
		return pFile;
	}
}
