// Stand-in for the variables metamodel beans: the bean CommandList.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.List;

public interface CommandList extends RdfBean {
	List<Command> getElements();

	int size();

	Command get(int pIndex);
}
