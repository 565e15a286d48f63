// Stand-in for the ZUL components metamodel beans: the bean class of ToolBar.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class ToolBarImpl extends AbstractRdfBean implements ToolBar {

	public ToolBarImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CZC_TOOL_BAR);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CZC_TOOL_BAR;
	}
}
