/*
 * Declares a list bean of Class elements on top of RdfBean, with size, lookup and containment,
 * plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListClasses extends RdfBean {


	public List<Class> getElements();

	public int size();

	public void add(Class pElement);

	public void add(int pIndex, Class pElement);
	
	public void replace(int pIndex, Class pElement);

	public boolean remove(Class pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public Class remove(int pIndex);

	public Class get(int pIndex);

	public boolean contains(Class pElement);
}
