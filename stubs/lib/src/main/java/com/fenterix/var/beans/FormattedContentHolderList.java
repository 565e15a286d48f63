// Stand-in for the variables metamodel beans: the bean FormattedContentHolderList.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.List;

public interface FormattedContentHolderList extends RdfBean {
	List<FormattedContentHolder> getElements();

	int size();

	FormattedContentHolder get(int pIndex);
}
