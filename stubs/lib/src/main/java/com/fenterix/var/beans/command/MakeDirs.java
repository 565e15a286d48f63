// Stand-in for the variables metamodel beans (commands): the bean MakeDirs.
package com.fenterix.var.beans.command;

public interface MakeDirs extends FileCommand {
}
