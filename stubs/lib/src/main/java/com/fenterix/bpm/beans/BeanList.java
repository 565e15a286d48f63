// Stand-in for the BPM metamodel beans: the members of a list-valued property, in order.
package com.fenterix.bpm.beans;

import java.util.List;

public interface BeanList<T> {

	List<T> getElements();

	default int size() {
		return getElements().size();
	}
}
