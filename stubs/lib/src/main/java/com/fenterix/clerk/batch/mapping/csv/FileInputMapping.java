// Stand-in for the batch runtime's named file input of a loop, read by the loop template.
package com.fenterix.clerk.batch.mapping.csv;

public class FileInputMapping {

	private final String _inputId;
	private final FileReaderMapping _reader;

	public FileInputMapping(String pInputId, FileReaderMapping pReader) {
		_inputId = pInputId;
		_reader = pReader;
	}

	public String getInputId() {
		return _inputId;
	}

	public FileReaderMapping getReader() {
		return _reader;
	}
}
