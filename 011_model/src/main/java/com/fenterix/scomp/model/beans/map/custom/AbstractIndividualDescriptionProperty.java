package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.IndividualDescriptionProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractIndividualDescriptionProperty.
 */
public abstract class AbstractIndividualDescriptionProperty extends
		AbstractNativeSimpleDatatypeProperty implements
		IndividualDescriptionProperty {

	/**
	 * Instantiates a new abstract individual description property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractIndividualDescriptionProperty(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		// Adds nothing to AbstractNativeSimpleDatatypeProperty; both constructors only forward the
		// bean space and, when given, the identity element.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract individual description property.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractIndividualDescriptionProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
