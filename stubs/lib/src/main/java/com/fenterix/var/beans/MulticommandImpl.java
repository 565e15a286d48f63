// Stand-in for the variables metamodel beans: the bean class of Multicommand.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class MulticommandImpl extends AbstractRdfBean implements Multicommand {

	public MulticommandImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VAR_MULTICOMMAND);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VAR_MULTICOMMAND;
	}
}
