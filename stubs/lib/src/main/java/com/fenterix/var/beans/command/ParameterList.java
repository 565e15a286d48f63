// Stand-in for the variables metamodel beans (commands): the bean ParameterList.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.List;

public interface ParameterList extends RdfBean {
	List<ContentHolder> getElements();

	int size();

	ContentHolder get(int pIndex);
}
