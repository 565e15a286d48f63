/*
 * Picks the children of a bean for markup building. Anything but a container with children yields
 * an immutable empty list. Otherwise the list from getElements is filtered: templates and event
 * descriptions are dropped under any parent, tree children under a ModelDrivenTree, and rows under
 * a ModelDrivenGrid.
 */
package com.fenterix.scomp.ui.v5;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.scomp.markup.ChildrenExtractor;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.EventDescription;
import com.fenterix.ui.zul.beans.components.ModelDrivenGrid;
import com.fenterix.ui.zul.beans.components.ModelDrivenTree;
import com.fenterix.ui.zul.beans.components.Rows;
import com.fenterix.ui.zul.beans.components.TemplateComponent;
import com.fenterix.ui.zul.beans.components.TreeChildren;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class V5ChildrenExtractor implements ChildrenExtractor {
	/**
	 * Convenience instance, this class being stateless by nature.
	 */
	public static final ChildrenExtractor INSTANCE = new V5ChildrenExtractor();

	/* (non-Javadoc)
	 * @see com.fenterix.scomp.markup.ChildrenExtractor#getChildren(com.fenterix.sw.tools.r2b.RdfBean)
	 */
	public List<? extends RdfBean> getChildren(RdfBean pParent) {
		List<? extends RdfBean> children = Collections.emptyList();

		if (pParent instanceof Container) {
			Container container = (Container) pParent;
			if (container.hasChildren()) {
				children = container.getChildren().getElements();

				Iterator i = children.iterator();
				Object next;
				while (i.hasNext()) {
					next = i.next();
					if (next instanceof TemplateComponent || next instanceof EventDescription
							|| (pParent instanceof ModelDrivenTree && next instanceof TreeChildren) || (pParent instanceof ModelDrivenGrid && next instanceof Rows)) {
						// Removal goes through the iterator, so the list from getElements must
						// support remove; unmatched children keep their order.
						i.remove();
					}
				}
			}
		}

		return children;
	}
}
