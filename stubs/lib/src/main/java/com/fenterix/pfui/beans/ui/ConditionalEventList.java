// Stand-in for the UI metamodel beans: the bean ConditionalEventList.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import java.util.List;

public interface ConditionalEventList extends RdfBean {
	List<ConditionalEvent> getElements();

	int size();

	ConditionalEvent get(int pIndex);
}
