// Stand-in for the batch runtime's reader whose line layout is chosen by pattern, read by the loop templates.
package com.fenterix.clerk.batch.mapping.csv;

import com.fenterix.clerk.batch.FileType;
import com.fenterix.clerk.core.FixedPositionConfigMapping;
import com.fenterix.clerk.core.FixedPositionMapping;

import java.util.List;

public class MultiFixedPositionReaderMapping extends FileReaderMapping {

	private final List<FixedPositionConfigMapping> _configurations;
	private final List<FixedPositionMapping> _defaultPositions;

	public MultiFixedPositionReaderMapping(String pPathVar, String pEncoding, List<FixedPositionConfigMapping> pConfigurations,
			List<FixedPositionMapping> pDefaultPositions) {
		super(pPathVar, pEncoding);
		_configurations = pConfigurations;
		_defaultPositions = pDefaultPositions;
	}

	public FileType getType() {
		return FileType.MULTI_FIXED_POSITIONS;
	}

	public List<FixedPositionConfigMapping> getConfigurations() {
		return _configurations;
	}

	public List<FixedPositionMapping> getDefaultPositions() {
		return _defaultPositions;
	}
}
