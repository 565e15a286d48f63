// Stand-in for the extended datatype metamodel: the display format of an extended datatype.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface FormatConstraint extends RdfBean {

	default String getFormat() {
		return getLiteral(R2bHelper.P_ED_FORMAT);
	}
}
