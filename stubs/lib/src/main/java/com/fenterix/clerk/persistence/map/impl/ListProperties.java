// Stand-in for the persistence runtime's map beans: an ordered list of properties (an rdf:List).
package com.fenterix.clerk.persistence.map.impl;

import java.util.List;

public interface ListProperties {

	List<Property> getElements();
}
