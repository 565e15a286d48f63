// Stand-in for the ZUL components metamodel beans: the bean ConditionalStringList.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.List;

public interface ConditionalStringList extends RdfBean {
	List<ConditionalStringEntry> getElements();

	int size();

	ConditionalStringEntry get(int pIndex);
}
