// Stand-in for the batch runtime's reader of lines cut at one set of fixed positions, read by the loop templates.
package com.fenterix.clerk.batch.mapping.csv;

import com.fenterix.clerk.batch.FileType;
import com.fenterix.clerk.core.FixedPositionMapping;

import java.util.List;

public class SingleFixedPositionReaderMapping extends FileReaderMapping {

	private final List<FixedPositionMapping> _positions;

	public SingleFixedPositionReaderMapping(String pPathVar, String pEncoding, List<FixedPositionMapping> pPositions) {
		super(pPathVar, pEncoding);
		_positions = pPositions;
	}

	public FileType getType() {
		return FileType.SINGLE_FIXED_POSITIONS;
	}

	public List<FixedPositionMapping> getPositions() {
		return _positions;
	}
}
