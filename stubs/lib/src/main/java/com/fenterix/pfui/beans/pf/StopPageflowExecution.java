// Stand-in for the pageflow metamodel beans: the bean StopPageflowExecution.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;
import java.util.Collection;

public interface StopPageflowExecution extends Command {
	default Collection<Pageflow> getPageflowToStop() {
		return getBeans(R2bHelper.P_PF_PAGEFLOW_TO_STOP);
	}
}
