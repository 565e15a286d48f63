/*
 * Abstract base for IdProperty beans. Both constructors only forward the bean space, and an
 * identity element if one is given, to AbstractProperty; this class adds no state of its own.
 */
package com.fenterix.scomp.csql.beans.cme.custom;

import com.fenterix.scomp.csql.beans.cme.IdProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIdProperty extends AbstractProperty implements IdProperty {


	protected AbstractIdProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}


	protected AbstractIdProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
}
