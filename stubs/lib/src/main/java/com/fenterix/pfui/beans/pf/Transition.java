// Stand-in for the pageflow metamodel beans: the bean Transition.
package com.fenterix.pfui.beans.pf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.helper.R2bHelper;

public interface Transition extends HasName {
	default GraphicalElement getSource() {
		return getBean(R2bHelper.P_PF_SOURCE);
	}

	default GraphicalElement getTarget() {
		return getBean(R2bHelper.P_PF_TARGET);
	}
}
