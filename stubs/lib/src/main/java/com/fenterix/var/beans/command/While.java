// Stand-in for the variables metamodel beans (commands): the bean While.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.helper.R2bHelper;

public interface While extends ConditionalCommand {
}
