// Stand-in for the UI metamodel beans: the bean class of ConditionalEventList.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class ConditionalEventListImpl extends AbstractRefList<ConditionalEvent> implements ConditionalEventList {

	public ConditionalEventListImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_UI_CONDITIONAL_EVENT;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_UI_CONDITIONAL_EVENT_LIST);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_UI_CONDITIONAL_EVENT_LIST;
	}
}
