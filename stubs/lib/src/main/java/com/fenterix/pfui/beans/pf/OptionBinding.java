// Stand-in for the pageflow metamodel beans: the bean OptionBinding.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface OptionBinding extends RdfBean {
	default Transition getBind() {
		return getBean(R2bHelper.P_PF_BIND);
	}

	default boolean hasLabel() {
		return hasValue(R2bHelper.P_PF_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_PF_LABEL);
	}
}
