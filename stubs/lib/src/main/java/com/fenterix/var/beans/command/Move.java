// Stand-in for the variables metamodel beans (commands): the bean Move.
package com.fenterix.var.beans.command;

public interface Move extends FileCommand {
}
