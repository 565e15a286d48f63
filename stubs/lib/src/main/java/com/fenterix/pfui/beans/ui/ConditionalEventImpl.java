// Stand-in for the UI metamodel beans: the bean class of ConditionalEvent.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class ConditionalEventImpl extends AbstractRdfBean implements ConditionalEvent {

	public ConditionalEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_UI_CONDITIONAL_EVENT);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_UI_CONDITIONAL_EVENT;
	}
}
