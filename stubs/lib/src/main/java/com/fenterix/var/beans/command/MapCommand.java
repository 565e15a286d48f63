// Stand-in for the variables metamodel beans (commands): a command on a map.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;

public interface MapCommand extends Command {
}
