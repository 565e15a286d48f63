// Stand-in for the variables metamodel beans (commands): the bean CreateNewFile.
package com.fenterix.var.beans.command;

public interface CreateNewFile extends FileCommand {
}
