// Stand-in for the visual model metamodel: an element that is stored (persistent) or not.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasPersistent extends RdfBean {

	default boolean hasPersistent() {
		return hasValue(R2bHelper.P_MODEL_PERSISTENT);
	}

	default Boolean getPersistent() {
		return getLiteral(R2bHelper.P_MODEL_PERSISTENT);
	}
}
