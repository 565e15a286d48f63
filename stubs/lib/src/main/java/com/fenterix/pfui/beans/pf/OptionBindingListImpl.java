// Stand-in for the pageflow metamodel beans: the bean class of OptionBindingList.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class OptionBindingListImpl extends AbstractRefList<OptionBinding> implements OptionBindingList {

	public OptionBindingListImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_PF_OPTION_BINDING;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_PF_OPTION_BINDING_LIST);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PF_OPTION_BINDING_LIST;
	}
}
