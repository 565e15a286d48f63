// Stand-in for the desktop metamodel: an element of the desktop tree (group, node or item) with its flags and pageflow.
package com.fenterix.desktop.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface DesktopElement extends RdfBean {

	default boolean hasEnabled() {
		return hasValue(R2bHelper.P_DESKTOP_ENABLED);
	}

	default Boolean getEnabled() {
		return getLiteral(R2bHelper.P_DESKTOP_ENABLED);
	}

	default boolean hasVisible() {
		return hasValue(R2bHelper.P_DESKTOP_VISIBLE);
	}

	default Boolean getVisible() {
		return getLiteral(R2bHelper.P_DESKTOP_VISIBLE);
	}

	default boolean hasPf() {
		return hasValue(R2bHelper.P_DESKTOP_PF);
	}

	default StartEvent getOnePf() {
		return getBean(R2bHelper.P_DESKTOP_PF);
	}

	default boolean hasCanBeClosed() {
		return hasValue(R2bHelper.P_DESKTOP_CAN_BE_CLOSED);
	}

	default Boolean getCanBeClosed() {
		return getLiteral(R2bHelper.P_DESKTOP_CAN_BE_CLOSED);
	}

	default StartTypeEnum getStartType() {
		return getEnum(R2bHelper.P_DESKTOP_START_TYPE, StartTypeEnum.class);
	}

	default String getOneAutomaticStartPlaceHint() {
		return getLiteral(R2bHelper.P_DESKTOP_AUTOMATIC_START_PLACE_HINT);
	}

	default boolean hasLabelValue() {
		return hasValue(R2bHelper.P_DESKTOP_LABEL_VALUE);
	}

	default ContentHolder getLabelValue() {
		return getBean(R2bHelper.P_DESKTOP_LABEL_VALUE);
	}
}
