// Stand-in for the ZUL events metamodel beans: the bean StopPropagation.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;

public interface StopPropagation extends Command {
}
