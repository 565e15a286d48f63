// Stand-in for the visual model metamodel: two object properties that are each other's inverse.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Association extends RdfBean {

	default ObjectProperty getOp1() {
		return getBean(R2bHelper.P_MODEL_OP1);
	}

	default ObjectProperty getOp2() {
		return getBean(R2bHelper.P_MODEL_OP2);
	}
}
