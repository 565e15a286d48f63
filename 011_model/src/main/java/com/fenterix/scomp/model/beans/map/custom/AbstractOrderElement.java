/*
 * Compares ordering entries by value rather than by identity. Two entries are equal when their
 * order direction matches and their ordered properties match, both by design URI and by column,
 * with the column check done through equalsSinName.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.OrderElement;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractOrderElement extends AbstractRdfBean implements OrderElement {

	/** Constructor prot?gido. */
	protected AbstractOrderElement(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractOrderElement(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	@Override
	public boolean equals(Object o){
		// Anything that is not an AbstractOrderElement, null included, is unequal.
		if(!(o instanceof AbstractOrderElement))
			return false;
		AbstractOrderElement r = (AbstractOrderElement) o;
		// The ascending flag, the order property and its column are used without null checks, so
		// all of them must be set.
		if(!this.getAscendingOrder().equals(r.getAscendingOrder()))
			return false;
		SimpleProperty p1 = this.getOrderProperty();
		SimpleProperty p2 = r.getOrderProperty();
		if(!p1.getDesignUriRef().equals(p2.getDesignUriRef()))
			return false;
		 if(!((AbstractColumn) p1.getColumn()).equalsSinName(p2.getColumn()))
			 return false;
		 return true;
	}

}
