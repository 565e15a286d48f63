/*
 * Declares a list bean of Column elements on top of RdfBean, with size, lookup and containment,
 * plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListColumns extends RdfBean {


	public List<Column> getElements();

	public int size();

	public void add(Column pElement);

	public void add(int pIndex, Column pElement);
	
	public void replace(int pIndex, Column pElement);

	public boolean remove(Column pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public Column remove(int pIndex);

	public Column get(int pIndex);

	public boolean contains(Column pElement);
}
