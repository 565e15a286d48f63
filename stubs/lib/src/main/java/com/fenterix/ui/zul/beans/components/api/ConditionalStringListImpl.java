// Stand-in for the ZUL components metamodel beans: the bean class of ConditionalStringList.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class ConditionalStringListImpl extends AbstractRefList<ConditionalStringEntry> implements ConditionalStringList {

	public ConditionalStringListImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_AZC_CONDITIONAL_STRING_ENTRY;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_AZC_CONDITIONAL_STRING_LIST);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_AZC_CONDITIONAL_STRING_LIST;
	}
}
