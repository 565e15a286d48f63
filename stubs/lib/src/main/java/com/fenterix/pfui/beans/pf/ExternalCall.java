// Stand-in for the pageflow metamodel beans: the bean ExternalCall.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface ExternalCall extends GraphicalElement {
	default ExternalCallDetails getDetails() {
		return getBean(R2bHelper.P_PF_DETAILS);
	}
}
