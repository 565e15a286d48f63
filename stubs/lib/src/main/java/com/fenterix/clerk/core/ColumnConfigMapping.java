// Stand-in for the runtime's column selection for lines matching a pattern, read by the batch templates.
package com.fenterix.clerk.core;

public class ColumnConfigMapping {

	private final String _pattern;
	private final boolean _default;
	private final boolean _exclude;
	private final String _column;

	public ColumnConfigMapping(String pPattern, boolean pDefault, boolean pExclude, String pColumn) {
		_pattern = pPattern;
		_default = pDefault;
		_exclude = pExclude;
		_column = pColumn;
	}

	public String getPattern() {
		return _pattern;
	}

	public boolean isDefault() {
		return _default;
	}

	public boolean isExclude() {
		return _exclude;
	}

	public String getColumn() {
		return _column;
	}
}
