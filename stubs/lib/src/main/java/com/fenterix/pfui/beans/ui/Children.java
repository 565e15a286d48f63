// Stand-in for the UI metamodel beans: the bean Children.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import java.util.List;

public interface Children extends RdfBean {
	List<Child> getElements();

	int size();

	Child get(int pIndex);
}
