// Stand-in for the pageflow metamodel beans: the bean ChooseOption.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;

public interface ChooseOption extends Command {
	default Transition getOption() {
		return getBean(R2bHelper.P_PF_OPTION);
	}
}
