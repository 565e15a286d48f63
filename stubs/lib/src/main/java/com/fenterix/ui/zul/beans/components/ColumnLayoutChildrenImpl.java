// Stand-in for the ZUL components metamodel beans: the bean class of ColumnLayoutChildren.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class ColumnLayoutChildrenImpl extends AbstractRdfBean implements ColumnLayoutChildren {

	public ColumnLayoutChildrenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CZC_COLUMN_LAYOUT_CHILDREN);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CZC_COLUMN_LAYOUT_CHILDREN;
	}
}
