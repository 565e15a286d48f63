package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The public or private view of a native class: its properties and its table.
 */
public interface VisibilityClass extends HasTable, HasProperties, HasVisibility, RdfBean {
	default Class getSourceClass() {
		return getBean(R2bHelper.P_PM_SOURCE_CLASS);
	}

	default void setSourceClass(Class pSourceClass) {
		setValue(R2bHelper.P_PM_SOURCE_CLASS, pSourceClass);
	}

	default String getJpaEntity() {
		return getLiteral(R2bHelper.P_PM_JPA_ENTITY);
	}

	default void setJpaEntity(String pJpaEntity) {
		setValue(R2bHelper.P_PM_JPA_ENTITY, pJpaEntity);
	}
}
