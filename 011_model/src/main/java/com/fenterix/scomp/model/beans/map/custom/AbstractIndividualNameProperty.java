package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.IndividualNameProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractIndividualNameProperty.
 */
public abstract class AbstractIndividualNameProperty extends
		AbstractNativeSimpleDatatypeProperty implements IndividualNameProperty {

	/**
	 * Instantiates a new abstract individual name property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractIndividualNameProperty(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		// Adds nothing to AbstractNativeSimpleDatatypeProperty; both constructors only forward the
		// bean space and, when given, the identity element.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract individual name property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractIndividualNameProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
