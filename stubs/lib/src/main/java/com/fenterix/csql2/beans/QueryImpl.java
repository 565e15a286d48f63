// Stand-in for the CSQL metamodel beans: the Query bean.
package com.fenterix.csql2.beans;

import com.fenterix.csql2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class QueryImpl extends AbstractRdfBean implements Query {

	public QueryImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CSQL_QUERY);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CSQL_QUERY;
	}
}
