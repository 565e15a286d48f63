package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map element made from an element of the design model: its design and runtime URIs.
 */
public interface ModelElement extends HasName, RdfBean {
	default String getDesignUriRef() {
		return getLiteral(R2bHelper.P_PM_DESIGN_URI_REF);
	}

	default void setDesignUriRef(String pDesignUriRef) {
		setValue(R2bHelper.P_PM_DESIGN_URI_REF, pDesignUriRef);
	}

	default String getRuntimeUriRef() {
		return getLiteral(R2bHelper.P_PM_RUNTIME_URI_REF);
	}

	default void setRuntimeUriRef(String pRuntimeUriRef) {
		setValue(R2bHelper.P_PM_RUNTIME_URI_REF, pRuntimeUriRef);
	}

	default void removeRuntimeUriRef() {
		removeValues(R2bHelper.P_PM_RUNTIME_URI_REF);
	}
}
