// Stand-in for the pageflow metamodel beans: the bean Pageflow.
package com.fenterix.pfui.beans.pf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.helper.R2bHelper;
import java.util.Collection;

public interface Pageflow extends HasName {
	default Collection<GraphicalElement> getElement() {
		return getBeans(R2bHelper.P_PF_ELEMENT);
	}
}
