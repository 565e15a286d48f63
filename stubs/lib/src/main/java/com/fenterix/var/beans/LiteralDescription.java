// Stand-in for the variables metamodel beans: the bean LiteralDescription.
package com.fenterix.var.beans;

import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.var.beans.helper.R2bHelper;

public interface LiteralDescription extends ContentDescription {
	default Datatype getOneDatatype() {
		return getBean(R2bHelper.P_VAR_DATATYPE);
	}
}
