// Stand-in for the ZUL components metamodel beans: the bean SpacingComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SpacingComponent extends Component {
	default boolean hasSpacing() {
		return hasValue(R2bHelper.P_AZC_SPACING);
	}

	default Measure getOneSpacing() {
		return getBean(R2bHelper.P_AZC_SPACING);
	}
}
