// Stand-in for the variables metamodel beans: the bean class of CommandList.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class CommandListImpl extends AbstractRefList<Command> implements CommandList {

	public CommandListImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_VAR_COMMAND;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VAR_COMMAND_LIST);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VAR_COMMAND_LIST;
	}
}
