/*
 * Declares a list bean of OrderElement elements on top of RdfBean, with size, lookup and
 * containment, plus add, replace and remove by position or by element.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListOrderElements extends RdfBean {


	public List<OrderElement> getElements();

	public int size();

	public void add(OrderElement pElement);

	public void add(int pIndex, OrderElement pElement);
	
	public void replace(int pIndex, OrderElement pElement);

	public boolean remove(OrderElement pElement);

	/**
	 * Removing by index returns the removed element, while removing by element returns a boolean.
	 */
	public OrderElement remove(int pIndex);

	public OrderElement get(int pIndex);

	public boolean contains(OrderElement pElement);
}
