// Stand-in for the ZUL components metamodel beans: the bean Bandinfo.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Bandinfo extends Container, Child, ZulComponent {
	default boolean hasBandDate() {
		return hasValue(R2bHelper.P_CZC_BAND_DATE);
	}

	default ContentHolder getOneBandDate() {
		return getBean(R2bHelper.P_CZC_BAND_DATE);
	}

	default boolean hasBubbleVisible() {
		return hasValue(R2bHelper.P_CZC_BUBBLE_VISIBLE);
	}

	default Boolean getOneBubbleVisible() {
		return getLiteral(R2bHelper.P_CZC_BUBBLE_VISIBLE);
	}

	default boolean hasIntervalPixels() {
		return hasValue(R2bHelper.P_CZC_INTERVAL_PIXELS);
	}

	default Number getOneIntervalPixels() {
		return getLiteral(R2bHelper.P_CZC_INTERVAL_PIXELS);
	}

	default boolean hasIntervalUnit() {
		return hasValue(R2bHelper.P_CZC_INTERVAL_UNIT);
	}

	default IntervalUnitEnum getOneIntervalUnit() {
		return getEnum(R2bHelper.P_CZC_INTERVAL_UNIT, IntervalUnitEnum.class);
	}

	default boolean hasModelProvider() {
		return hasValue(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default ContentHolder getOneModelProvider() {
		return getBean(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default boolean hasOverview() {
		return hasValue(R2bHelper.P_CZC_OVERVIEW);
	}

	default Boolean getOneOverview() {
		return getLiteral(R2bHelper.P_CZC_OVERVIEW);
	}

	default boolean hasSyncWith() {
		return hasValue(R2bHelper.P_CZC_SYNC_WITH);
	}

	default RdfBean getOneSyncWith() {
		return getBean(R2bHelper.P_CZC_SYNC_WITH);
	}
}
