// Stand-in for the RDF/XML mapper runtime: the least and most occurrences of an element.
package com.fenterix.clerk.rdfxml;

import java.io.Serializable;

public class Cardinality implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int _min;
	private final int _max;

	public Cardinality(int pMin, int pMax) {
		_min = pMin;
		_max = pMax;
	}

	public int getMin() {
		return _min;
	}

	public int getMax() {
		return _max;
	}
}
