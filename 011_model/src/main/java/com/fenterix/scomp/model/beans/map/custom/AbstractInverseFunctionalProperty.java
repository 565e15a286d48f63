package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.InverseFunctionalProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractInverseFunctionalProperty.
 */
public abstract class AbstractInverseFunctionalProperty extends
		AbstractRdfBean implements InverseFunctionalProperty {

	/**
	 * Instantiates a new abstract inverse functional property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractInverseFunctionalProperty(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		// Adds nothing to AbstractRdfBean; both constructors only forward the bean space and, when
		// given, the identity element to it.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract inverse functional property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractInverseFunctionalProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
