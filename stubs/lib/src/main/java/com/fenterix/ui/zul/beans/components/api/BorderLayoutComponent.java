// Stand-in for the ZUL components metamodel beans: the bean BorderLayoutComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface BorderLayoutComponent extends Component {
	default boolean hasAutoscroll() {
		return hasValue(R2bHelper.P_AZC_AUTOSCROLL);
	}

	default Boolean getAutoscroll() {
		return getLiteral(R2bHelper.P_AZC_AUTOSCROLL);
	}

	default boolean hasBottomMargin() {
		return hasValue(R2bHelper.P_AZC_BOTTOM_MARGIN);
	}

	default Object getOneBottomMargin() {
		return getLiteral(R2bHelper.P_AZC_BOTTOM_MARGIN);
	}

	default boolean hasFlex() {
		return hasValue(R2bHelper.P_AZC_FLEX);
	}

	default Object getOneFlex() {
		return getLiteral(R2bHelper.P_AZC_FLEX);
	}

	default boolean hasLeftMargin() {
		return hasValue(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	default Object getOneLeftMargin() {
		return getLiteral(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	default boolean hasRightMargin() {
		return hasValue(R2bHelper.P_AZC_RIGHT_MARGIN);
	}

	default Object getOneRightMargin() {
		return getLiteral(R2bHelper.P_AZC_RIGHT_MARGIN);
	}

	default boolean hasTopMargin() {
		return hasValue(R2bHelper.P_AZC_TOP_MARGIN);
	}

	default Object getOneTopMargin() {
		return getLiteral(R2bHelper.P_AZC_TOP_MARGIN);
	}
}
