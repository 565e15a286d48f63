// Stand-in for the desktop metamodel: the group bean.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class GroupImpl extends AbstractRdfBean implements Group {

	public GroupImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_DESKTOP_GROUP);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_DESKTOP_GROUP;
	}
}
