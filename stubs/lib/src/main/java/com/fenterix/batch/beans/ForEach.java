// Stand-in for the batch metamodel beans: the bean ForEach.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.bpm.beans.BeanList;
import com.fenterix.var.beans.Command;

import java.util.List;

public interface ForEach extends Command, HasFileReader {
	default BeanList<Command> getCommands() {
		List<Command> elements = getListBeans(R2bHelper.P_BATCH_COMMANDS);
		return () -> elements;
	}
}
