// Stand-in for the variables metamodel beans (commands): the bean class of SetReadOnly.
package com.fenterix.var.beans.command;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class SetReadOnlyImpl extends AbstractRdfBean implements SetReadOnly {

	public SetReadOnlyImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_COMMAND_SET_READ_ONLY);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_COMMAND_SET_READ_ONLY;
	}
}
