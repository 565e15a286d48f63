// Stand-in for the Commons metamodel beans: a bean with a description.
package com.fenterix.commons.beans;

import com.fenterix.commons.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasDescription extends RdfBean {

	default String getOneDescription() {
		return getLiteral(R2bHelper.P_COMMONS_DESCRIPTION);
	}
}
