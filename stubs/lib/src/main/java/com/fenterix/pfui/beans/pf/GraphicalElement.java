// Stand-in for the pageflow metamodel beans: the bean GraphicalElement.
package com.fenterix.pfui.beans.pf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface GraphicalElement extends HasName {
	default RdfBean getContainer() {
		return getBean(R2bHelper.P_PF_CONTAINER);
	}
}
