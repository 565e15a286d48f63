// Stand-in for the visual model metamodel: the values of one property for an individual.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface PropertyValueEntry extends RdfBean {

	default Property getProperty() {
		return getBean(R2bHelper.P_MODEL_PROPERTY);
	}
}
