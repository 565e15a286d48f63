// Stand-in for the visual model metamodel: an element seen publicly, privately or as its class is.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasVisibility extends RdfBean {

	default VisibilityPropertyTypeEnum getVisibility() {
		return getEnum(R2bHelper.P_MODEL_VISIBILITY, VisibilityPropertyTypeEnum.class);
	}
}
