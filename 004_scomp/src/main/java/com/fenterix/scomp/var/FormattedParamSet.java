/*
 * Holds two parallel argument arrays, parameters and their formats, position by position. The
 * constructor rejects null arrays and unequal lengths, for example 2 params with 1 format.
 */
package com.fenterix.scomp.var;

import com.fenterix.scomp.code.Argument;

public class FormattedParamSet {

	private Argument[] _params;
	private Argument[] _formats;

	public FormattedParamSet(final Argument[] pParams, final Argument[] pFormats){
		this._params = checkNonNull(pParams);
		this._formats = checkNonNull(pFormats);
		if(this._params.length != this._formats.length)
			throw new IllegalArgumentException(String.format("Param/format length mismatch: %s vs %s", this._params.length, this._formats.length));
	}
	
	/**
	 * Returns the stored array itself.
	 */
	public Argument[] getFormats() {
		return this._formats;
	}

	public Argument[] getParams() {
		return this._params;
	}

	protected static <T> T checkNonNull(final T t) {
		if(t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}

}
