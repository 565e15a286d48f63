package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.IndividualIdProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractIndividualIdProperty.
 */
public abstract class AbstractIndividualIdProperty extends
		AbstractNativeSimpleDatatypeProperty implements IndividualIdProperty {

	/**
	 * Instantiates a new abstract individual id property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractIndividualIdProperty(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		// Adds nothing to AbstractNativeSimpleDatatypeProperty; both constructors forward the bean
		// space and, when given, the identity element.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract individual id property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractIndividualIdProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
