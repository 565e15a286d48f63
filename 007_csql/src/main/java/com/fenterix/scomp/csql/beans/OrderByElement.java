package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Order By Element class.
 */
public interface OrderByElement extends RdfBean {

	public SortableProperty getOrderProperty();
}
