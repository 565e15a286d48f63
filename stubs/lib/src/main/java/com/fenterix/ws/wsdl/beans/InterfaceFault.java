// Stand-in for the WSDL metamodel beans: a fault of an interface, ranging over a model class or datatype.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.rules.ed.beans.Range;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface InterfaceFault extends RdfBean {

	default Range getOneRange() {
		return getBean(R2bHelper.P_WSDL_RANGE);
	}
}
