// Stand-in for the ZUL components metamodel beans: the bean OddRowComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.List;

public interface OddRowComponent extends Component {
	default boolean hasOddRowSclass() {
		return hasValue(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	default Object getOneOddRowSclass() {
		return getLiteral(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	default boolean hasOddRowStyleClass() {
		return hasValue(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}

	default List<StyleClass> getOddRowStyleClass() {
		return getBeans(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}
}
