// Stand-in for the runtime's column value: the variables naming the column (header or index) and holding its value, read by the batch templates.
package com.fenterix.clerk.core;

public class FileColumnMapping {

	private final boolean _headerIdentification;
	private String _indexVar;
	private final String _valueVar;

	public FileColumnMapping(boolean pHeaderIdentification, String pIndexVar, String pValueVar) {
		_headerIdentification = pHeaderIdentification;
		_indexVar = pIndexVar;
		_valueVar = pValueVar;
	}

	public boolean isHeaderIdentification() {
		return _headerIdentification;
	}

	public String getIndexVar() {
		return _indexVar;
	}

	public void setIndexVar(String pIndexVar) {
		_indexVar = pIndexVar;
	}

	public String getValueVar() {
		return _valueVar;
	}
}
