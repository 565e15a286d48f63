// Stand-in for the variables metamodel beans (commands): the bean PlSqlCallParameterList.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.List;

public interface PlSqlCallParameterList extends RdfBean {
	List<PlSqlCallParameter> getElements();

	int size();

	PlSqlCallParameter get(int pIndex);
}
