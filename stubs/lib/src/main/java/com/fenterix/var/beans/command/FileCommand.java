// Stand-in for the variables metamodel beans (commands): a command on the file or folder its content holder names.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.HasUsing;

public interface FileCommand extends Command, ApplyOnContentHolder, HasUsing {
}
