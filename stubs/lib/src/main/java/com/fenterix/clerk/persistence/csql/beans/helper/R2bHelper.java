// Stand-in for the persistence runtime's query beans: the query type of the query language.
package com.fenterix.clerk.persistence.csql.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final URIRef C_CSQL_QUERY = com.fenterix.csql2.beans.helper.R2bHelper.C_CSQL_QUERY;

	@Override
	protected void initClasses() {
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
