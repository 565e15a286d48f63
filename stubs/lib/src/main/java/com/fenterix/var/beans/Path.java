// Stand-in for the variables metamodel beans: the bean Path.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Path extends RdfBean {
	default StartingPoint getStartingPoint() {
		return getBean(R2bHelper.P_VAR_STARTING_POINT);
	}

	default PathProperty getOneEndingPoint() {
		return getBean(R2bHelper.P_VAR_ENDING_POINT);
	}

	default boolean hasMiddlePath() {
		return hasValue(R2bHelper.P_VAR_MIDDLE_PATH);
	}

	default MiddlePath getOneMiddlePath() {
		return getBean(R2bHelper.P_VAR_MIDDLE_PATH);
	}

	default boolean hasEndingPoint() {
		return hasValue(R2bHelper.P_VAR_ENDING_POINT);
	}
}
