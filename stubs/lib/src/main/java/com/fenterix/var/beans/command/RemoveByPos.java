// Stand-in for the variables metamodel beans (commands): the bean RemoveByPos.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.helper.R2bHelper;

public interface RemoveByPos extends CollectionCommand {
}
