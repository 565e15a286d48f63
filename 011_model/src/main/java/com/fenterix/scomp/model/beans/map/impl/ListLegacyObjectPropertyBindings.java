/*
 * Declares a list bean of LegacyObjectPropertyBinding elements on top of RdfBean, with size,
 * lookup and containment, plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListLegacyObjectPropertyBindings extends RdfBean {


	public List<LegacyObjectPropertyBinding> getElements();

	public int size();

	public void add(LegacyObjectPropertyBinding pElement);

	public void add(int pIndex, LegacyObjectPropertyBinding pElement);
	
	public void replace(int pIndex, LegacyObjectPropertyBinding pElement);

	public boolean remove(LegacyObjectPropertyBinding pElement);

	/**
	 * Removing by index returns the removed binding, while removing by element returns a boolean.
	 */
	public LegacyObjectPropertyBinding remove(int pIndex);

	public LegacyObjectPropertyBinding get(int pIndex);

	public boolean contains(LegacyObjectPropertyBinding pElement);
}
