// Stand-in for the batch metamodel beans: the bean FileCommand.
package com.fenterix.batch.beans;

import com.fenterix.var.beans.Command;

public interface FileCommand extends Command, HasFileReader, HasFileWriter {
}
