// Stand-in for the batch runtime's CSV reader settings, read by the loop templates.
package com.fenterix.clerk.batch.mapping.csv;

import com.fenterix.clerk.batch.FileType;

public class CsvReaderMapping extends FileReaderMapping {

	private final String _delimiter;
	private final String _comment;
	private final boolean _readHeaders;

	public CsvReaderMapping(String pPathVar, String pDelimiter, String pEncoding, String pComment, boolean pReadHeaders) {
		super(pPathVar, pEncoding);
		_delimiter = pDelimiter;
		_comment = pComment;
		_readHeaders = pReadHeaders;
	}

	public FileType getType() {
		return FileType.CSV;
	}

	public String getDelimiter() {
		return _delimiter;
	}

	public String getComment() {
		return _comment;
	}

	public boolean isReadHeaders() {
		return _readHeaders;
	}
}
