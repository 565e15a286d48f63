// Stand-in for the host's utilities: a file input stream that deletes its file when closed.
package com.fenterix.clerk.commons;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DeleteOnCloseFileInputStream extends FileInputStream {

	private final File _file;

	public DeleteOnCloseFileInputStream(File pFile) throws IOException {
		super(pFile);
		_file = pFile;
	}

	@Override
	public void close() throws IOException {
		super.close();
		_file.delete();
	}
}
