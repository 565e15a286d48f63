// Stand-in for the variables metamodel beans: the bean class of PathVariable.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class PathVariableImpl extends AbstractRdfBean implements PathVariable {

	public PathVariableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VAR_PATH_VARIABLE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VAR_PATH_VARIABLE;
	}
}
