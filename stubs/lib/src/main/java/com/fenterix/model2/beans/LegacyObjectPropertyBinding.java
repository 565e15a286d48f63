// Stand-in for the visual model metamodel: a field of the domain's table bound to a field of the range's table.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface LegacyObjectPropertyBinding extends RdfBean {

	default String getDomainField() {
		return getLiteral(R2bHelper.P_MODEL_DOMAIN_FIELD);
	}

	default String getRangeField() {
		return getLiteral(R2bHelper.P_MODEL_RANGE_FIELD);
	}
}
