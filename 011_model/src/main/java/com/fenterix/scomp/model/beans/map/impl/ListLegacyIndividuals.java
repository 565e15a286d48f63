/*
 * Declares a list bean of LegacyIndividual elements on top of RdfBean, with size, lookup and
 * containment, plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListLegacyIndividuals extends RdfBean {


	public List<LegacyIndividual> getElements();

	public int size();

	public void add(LegacyIndividual pElement);

	public void add(int pIndex, LegacyIndividual pElement);
	
	public void replace(int pIndex, LegacyIndividual pElement);

	public boolean remove(LegacyIndividual pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public LegacyIndividual remove(int pIndex);

	public LegacyIndividual get(int pIndex);

	public boolean contains(LegacyIndividual pElement);
}
