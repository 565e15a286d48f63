package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.Individual;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractIndividual.
 */
public abstract class AbstractIndividual extends AbstractRdfBean implements
		Individual {

	/**
	 * Instantiates a new abstract individual.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractIndividual(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Adds nothing to AbstractRdfBean; both constructors only pass the bean space and,
		// optionally, the identity element.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract individual.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractIndividual(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
}
