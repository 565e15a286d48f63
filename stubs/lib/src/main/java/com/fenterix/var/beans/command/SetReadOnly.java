// Stand-in for the variables metamodel beans (commands): the bean SetReadOnly.
package com.fenterix.var.beans.command;

public interface SetReadOnly extends FileCommand {
}
