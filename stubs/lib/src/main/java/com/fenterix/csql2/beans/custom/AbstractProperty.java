// Stand-in for the CSQL metamodel beans: base of the query property beans, with the property's runtime URI.
package com.fenterix.csql2.beans.custom;

import com.fenterix.csql2.beans.Property;
import com.fenterix.csql2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractProperty extends AbstractRdfBean implements Property {

	protected AbstractProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public String getRuntimeUriRef() {
		return getLiteral(R2bHelper.P_CSQL_RUNTIME_URI_REF);
	}
}
