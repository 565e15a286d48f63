// Stand-in for the visual model metamodel: a named element of a model (a class or a property).
package com.fenterix.model2.beans;

import com.fenterix.commons.beans.HasName;

public interface ModelElement extends HasName {
}
