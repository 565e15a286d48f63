// Stand-in for the desktop metamodel: the list of a desktop's groups.
package com.fenterix.desktop.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListGroups extends RdfBean {

	List<Group> getElements();
}
