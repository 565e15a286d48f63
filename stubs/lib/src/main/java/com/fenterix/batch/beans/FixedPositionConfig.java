// Stand-in for the batch metamodel beans: the bean FixedPositionConfig.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.bpm.beans.BeanList;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface FixedPositionConfig extends RdfBean {
	default BeanList<FixedPosition> getOnePositions() {
		List<FixedPosition> elements = getListBeans(R2bHelper.P_BATCH_POSITIONS);
		return () -> elements;
	}

	default String getOnePattern() {
		return getLiteral(R2bHelper.P_BATCH_PATTERN);
	}

	default boolean getIsDefault() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_IS_DEFAULT));
	}
}
