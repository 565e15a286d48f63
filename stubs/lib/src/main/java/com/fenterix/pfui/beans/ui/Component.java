// Stand-in for the UI metamodel beans: the bean Component.
package com.fenterix.pfui.beans.ui;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.helper.R2bHelper;
import java.util.Collection;

public interface Component extends HasName {
	default boolean hasUserDefinedProperty() {
		return hasValue(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	default UserDefinedProperty getOneUserDefinedProperty() {
		return getBean(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	default Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getBeans(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
}
