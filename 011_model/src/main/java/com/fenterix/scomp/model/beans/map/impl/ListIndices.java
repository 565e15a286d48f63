/*
 * Declares a list bean of Index elements on top of RdfBean, with size, lookup and containment,
 * plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListIndices extends RdfBean {


	public List<Index> getElements();

	public int size();

	public void add(Index pElement);

	public void add(int pIndex, Index pElement);
	
	public void replace(int pIndex, Index pElement);

	public boolean remove(Index pElement);

	/**
	 * The int parameter here is a position; the result is the Index element removed from it.
	 */
	public Index remove(int pIndex);

	public Index get(int pIndex);

	public boolean contains(Index pElement);
}
