// Stand-in for the runtime's fixed-position layout used for lines matching a pattern, read by the batch templates.
package com.fenterix.clerk.core;

import java.util.List;

public class FixedPositionConfigMapping {

	private final String _pattern;
	private final boolean _default;
	private final List<FixedPositionMapping> _positions;

	public FixedPositionConfigMapping(String pPattern, boolean pDefault, List<FixedPositionMapping> pPositions) {
		_pattern = pPattern;
		_default = pDefault;
		_positions = pPositions;
	}

	public String getPattern() {
		return _pattern;
	}

	public boolean isDefault() {
		return _default;
	}

	public List<FixedPositionMapping> getPositions() {
		return _positions;
	}
}
