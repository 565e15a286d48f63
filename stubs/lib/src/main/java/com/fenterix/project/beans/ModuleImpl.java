// Stand-in for the project metamodel: the module bean.
package com.fenterix.project.beans;

import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class ModuleImpl extends AbstractRdfBean implements Module {

	public ModuleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_PRJ_MODULE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PRJ_MODULE;
	}
}
