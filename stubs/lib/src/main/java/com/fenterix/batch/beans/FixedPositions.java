// Stand-in for the batch metamodel beans: the bean FixedPositions.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.bpm.beans.BeanList;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.List;

public interface FixedPositions extends RdfBean {
	default BeanList<FixedPosition> getOnePositions() {
		List<FixedPosition> elements = getListBeans(R2bHelper.P_BATCH_POSITIONS);
		return () -> elements;
	}

	default Collection<FixedPositionConfig> getConfigurations() {
		return getBeans(R2bHelper.P_BATCH_CONFIGURATIONS);
	}

	default boolean hasDefault() {
		return hasValue(R2bHelper.P_BATCH_DEFAULT);
	}

	default BeanList<FixedPosition> getOneDefault() {
		List<FixedPosition> elements = getListBeans(R2bHelper.P_BATCH_DEFAULT);
		return () -> elements;
	}
}
