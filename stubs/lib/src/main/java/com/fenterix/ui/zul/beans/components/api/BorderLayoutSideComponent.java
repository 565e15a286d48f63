// Stand-in for the ZUL components metamodel beans: the bean BorderLayoutSideComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface BorderLayoutSideComponent extends Component {
	default boolean hasBottomCollapseMargin() {
		return hasValue(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
	}

	default Object getOneBottomCollapseMargin() {
		return getLiteral(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
	}

	default boolean hasLeftCollapseMargin() {
		return hasValue(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
	}

	default Object getOneLeftCollapseMargin() {
		return getLiteral(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
	}

	default boolean hasRightCollapseMargin() {
		return hasValue(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
	}

	default Object getOneRightCollapseMargin() {
		return getLiteral(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
	}

	default boolean hasSplittable() {
		return hasValue(R2bHelper.P_AZC_SPLITTABLE);
	}

	default Boolean getSplittable() {
		return getLiteral(R2bHelper.P_AZC_SPLITTABLE);
	}

	default boolean hasTopCollapseMargin() {
		return hasValue(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	default Object getOneTopCollapseMargin() {
		return getLiteral(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}
}
