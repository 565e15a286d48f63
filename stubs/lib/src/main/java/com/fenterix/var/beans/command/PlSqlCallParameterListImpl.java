// Stand-in for the variables metamodel beans (commands): the bean class of PlSqlCallParameterList.
package com.fenterix.var.beans.command;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collections;
import java.util.Set;

public class PlSqlCallParameterListImpl extends AbstractRefList<PlSqlCallParameter> implements PlSqlCallParameterList {

	public PlSqlCallParameterListImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_COMMAND_PL_SQL_CALL_PARAMETER;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_COMMAND_PL_SQL_CALL_PARAMETER_LIST);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_COMMAND_PL_SQL_CALL_PARAMETER_LIST;
	}
}
