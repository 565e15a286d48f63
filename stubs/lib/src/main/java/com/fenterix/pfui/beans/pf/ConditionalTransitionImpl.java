// Stand-in for the pageflow metamodel beans: the bean class of ConditionalTransition.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class ConditionalTransitionImpl extends AbstractRdfBean implements ConditionalTransition {

	public ConditionalTransitionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_PF_CONDITIONAL_TRANSITION);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PF_CONDITIONAL_TRANSITION;
	}
}
