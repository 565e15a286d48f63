// Stand-in for the XSD wrapper metamodel: a model element that carries the XSD component it is declared as.
package com.fenterix.xsd.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.xsd.beans.helper.R2bHelper;

public interface XSDTypedElement extends RdfBean {

	default XSDTypesEnum getOneXsdType() {
		return getEnum(R2bHelper.P_XSDW_XSD_TYPE, XSDTypesEnum.class);
	}
}
