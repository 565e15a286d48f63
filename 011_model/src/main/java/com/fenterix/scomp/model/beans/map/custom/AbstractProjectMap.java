/*
 * Abstract base for the project map bean. It passes the bean space, with an optional identity
 * element, to AbstractRdfBean and adds no behaviour of its own.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ProjectMap;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractProjectMap extends AbstractRdfBean implements ProjectMap {

	/** Constructor prot?gido. */
	protected AbstractProjectMap(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractProjectMap(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

}
