// Stand-in for the batch metamodel beans: the bean While.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.bpm.beans.BeanList;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.HasUsing;

import java.util.Collection;
import java.util.List;

public interface While extends Command, HasUsing {
	default BeanList<Command> getCommands() {
		List<Command> elements = getListBeans(R2bHelper.P_BATCH_COMMANDS);
		return () -> elements;
	}

	default Collection<FileInput> getInput() {
		return getBeans(R2bHelper.P_BATCH_INPUT);
	}
}
