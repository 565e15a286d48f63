// Stand-in for the UI metamodel beans: the bean Measure.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Measure extends RdfBean {
	default boolean hasUnit() {
		return hasValue(R2bHelper.P_UI_UNIT);
	}

	default MeasureUnitEnum getOneUnit() {
		return getEnum(R2bHelper.P_UI_UNIT, MeasureUnitEnum.class);
	}

	default Number getUnits() {
		return getLiteral(R2bHelper.P_UI_UNITS);
	}
}
