// Stand-in for the visual model metamodel: the members of a list property (an rdf:List), in order.
package com.fenterix.model2.beans;

import java.util.List;

public interface ListElements<E> {

	List<E> getElements();

	default int size() {
		return getElements().size();
	}
}
