// Stand-in for the UI metamodel beans: the bean MeasureCommand.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface MeasureCommand extends ComponentCommand {
	default boolean hasMeasure() {
		return hasValue(R2bHelper.P_UI_MEASURE);
	}

	default Measure getOneMeasure() {
		return getBean(R2bHelper.P_UI_MEASURE);
	}
}
