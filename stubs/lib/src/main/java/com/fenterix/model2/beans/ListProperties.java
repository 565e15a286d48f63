// Stand-in for the visual model metamodel: the ordered properties of a class (an rdf:List).
package com.fenterix.model2.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListProperties extends RdfBean {

	List<Property> getElements();

	int size();

	Property get(int pIndex);
}
