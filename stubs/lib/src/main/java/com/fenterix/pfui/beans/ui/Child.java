// Stand-in for the UI metamodel beans: the bean Child.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The parent is the stated one or else, as the documents state only the children lists, the
 * container whose children list holds this child.
 */
public interface Child extends RdfBean {
	default boolean hasParent() {
		return getParent() != null;
	}

	default Container getParent() {
		if (hasValue(R2bHelper.P_UI_PARENT)) {
			return getBean(R2bHelper.P_UI_PARENT);
		}
		for (Triple t : getSpace().getModel().find(null, R2bHelper.P_UI_CHILDREN, null)) {
			if (t.getObject().isElementContainer() && t.getObject().asElementContainer().getActualElements().contains(getIdentity())) {
				return (Container) getSpace().get(t.getSubject());
			}
		}
		return null;
	}
}
