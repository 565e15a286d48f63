// Stand-in for the variables metamodel beans (commands): the bean Until.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.helper.R2bHelper;

public interface Until extends ConditionalCommand {
}
