// Stand-in for the desktop metamodel: the list of the children of a group or a node.
package com.fenterix.desktop.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListChildrenElements extends RdfBean {

	List<ChildrenElement> getElements();
}
