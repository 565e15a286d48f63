// Stand-in for the ZUL components metamodel beans: the bean ContentStyleComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.List;

public interface ContentStyleComponent extends Component {
	default boolean hasContentSclass() {
		return hasValue(R2bHelper.P_AZC_CONTENT_SCLASS);
	}

	default List<String> getContentSclass() {
		return getLiterals(R2bHelper.P_AZC_CONTENT_SCLASS);
	}

	default boolean hasContentStyle() {
		return hasValue(R2bHelper.P_AZC_CONTENT_STYLE);
	}

	default List<String> getContentStyle() {
		return getLiterals(R2bHelper.P_AZC_CONTENT_STYLE);
	}

	default boolean hasContentStyleClass() {
		return hasValue(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}

	default List<StyleClass> getContentStyleClass() {
		return getBeans(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}
}
