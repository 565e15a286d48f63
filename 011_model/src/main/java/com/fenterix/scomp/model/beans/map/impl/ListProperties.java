/*
 * Declares a list bean of Property elements on top of RdfBean, with size, lookup and containment,
 * plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListProperties extends RdfBean {


	public List<Property> getElements();

	public int size();

	public void add(Property pElement);

	public void add(int pIndex, Property pElement);
	
	public void replace(int pIndex, Property pElement);

	public boolean remove(Property pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public Property remove(int pIndex);

	public Property get(int pIndex);

	public boolean contains(Property pElement);
}
