package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean with the runtime namespace of its design element.
 */
public interface HasNamespace extends RdfBean {
	default String getNamespace() {
		return getLiteral(R2bHelper.P_PM_NAMESPACE);
	}

	default void setNamespace(String pNamespace) {
		setValue(R2bHelper.P_PM_NAMESPACE, pNamespace);
	}
}
