// Stand-in for the UI metamodel beans: the bean ComponentCommand.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;

public interface ComponentCommand extends Command {
	default boolean hasOnComponent() {
		return hasValue(R2bHelper.P_UI_ON_COMPONENT);
	}

	default Component getOneOnComponent() {
		return getBean(R2bHelper.P_UI_ON_COMPONENT);
	}

	default Collection<Component> getOnComponent() {
		return getBeans(R2bHelper.P_UI_ON_COMPONENT);
	}

	default boolean hasOnContentHolder() {
		return hasValue(R2bHelper.P_UI_ON_CONTENT_HOLDER);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_UI_ON_CONTENT_HOLDER);
	}
}
