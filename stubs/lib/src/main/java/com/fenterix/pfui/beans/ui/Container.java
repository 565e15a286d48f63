// Stand-in for the UI metamodel beans: the bean Container.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface Container extends Component {
	default boolean hasChildren() {
		return hasValue(R2bHelper.P_UI_CHILDREN);
	}

	default Children getChildren() {
		return getBean(R2bHelper.P_UI_CHILDREN);
	}
}
