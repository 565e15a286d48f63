/*
 * Declares a list bean of NativeClass elements on top of RdfBean, with size, lookup and
 * containment, plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListNativeClasses extends RdfBean {


	public List<NativeClass> getElements();

	public int size();

	public void add(NativeClass pElement);

	public void add(int pIndex, NativeClass pElement);
	
	public void replace(int pIndex, NativeClass pElement);

	public boolean remove(NativeClass pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public NativeClass remove(int pIndex);

	public NativeClass get(int pIndex);

	public boolean contains(NativeClass pElement);
}
