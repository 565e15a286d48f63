// Stand-in for the extended datatype metamodel: the default value of an extended datatype.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface DefaultValueConstraint extends RdfBean {

	default String getDefaultValue() {
		return getLiteral(R2bHelper.P_ED_DEFAULT_VALUE);
	}
}
