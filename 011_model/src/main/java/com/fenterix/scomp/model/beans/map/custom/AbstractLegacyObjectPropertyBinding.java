package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.LegacyObjectPropertyBinding;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyObjectPropertyBinding.
 */
public abstract class AbstractLegacyObjectPropertyBinding extends
		AbstractRdfBean implements LegacyObjectPropertyBinding {

	/**
	 * Instantiates a new abstract legacy object property binding.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractLegacyObjectPropertyBinding(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		// Adds nothing to AbstractRdfBean; both constructors only forward the bean space and, when
		// given, the identity element.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract legacy object property binding.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractLegacyObjectPropertyBinding(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
