// Stand-in for the ZUL events metamodel beans: the bean class of MoveEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class MoveEventImpl extends AbstractRdfBean implements MoveEvent {

	public MoveEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CZE_MOVE_EVENT);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CZE_MOVE_EVENT;
	}
}
