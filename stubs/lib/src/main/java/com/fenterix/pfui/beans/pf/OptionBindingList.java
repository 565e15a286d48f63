// Stand-in for the pageflow metamodel beans: the bean OptionBindingList.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import java.util.List;

public interface OptionBindingList extends RdfBean {
	List<OptionBinding> getElements();

	int size();

	OptionBinding get(int pIndex);
}
