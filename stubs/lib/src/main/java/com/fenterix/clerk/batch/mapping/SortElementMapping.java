// Stand-in for the batch runtime's sort key: the variable holding the column and its order, read by the sort template.
package com.fenterix.clerk.batch.mapping;

public class SortElementMapping {

	private final String _var;
	private final boolean _ascending;
	private final boolean _nullFirst;

	public SortElementMapping(String pVar, boolean pAscending, boolean pNullFirst) {
		_var = pVar;
		_ascending = pAscending;
		_nullFirst = pNullFirst;
	}

	public String getVar() {
		return _var;
	}

	public boolean isAscending() {
		return _ascending;
	}

	public boolean isNullFirst() {
		return _nullFirst;
	}
}
