// Stand-in for the desktop metamodel: the list groups bean.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class ListGroupsImpl extends AbstractRefList<Group> implements ListGroups {

	public ListGroupsImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_DESKTOP_LIST_GROUPS);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_DESKTOP_LIST_GROUPS;
	}

	@Override
	protected Element getContentType() {
		return R2bHelper.C_DESKTOP_GROUP;
	}
}
