// Stand-in for the variables metamodel beans: the bean SortElementList.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.List;

public interface SortElementList extends RdfBean {
	List<SortElement> getElements();

	int size();

	SortElement get(int pIndex);
}
