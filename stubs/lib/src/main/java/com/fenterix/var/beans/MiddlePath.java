// Stand-in for the variable metamodel: the object properties in the middle of a path.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface MiddlePath extends RdfBean {

	List<ObjectProperty> getElements();
}
