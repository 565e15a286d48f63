// Stand-in for the pageflow metamodel beans: the bean SubPageflowCallCommand.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;

public interface SubPageflowCallCommand extends SubPageflowCall, Command {
}
