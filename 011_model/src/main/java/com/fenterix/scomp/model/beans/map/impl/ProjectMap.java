package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The root of the map: the build and project it was made for, and its classes.
 */
public interface ProjectMap extends HasName, RdfBean {
	default void setBuildVersion(String pBuildVersion) {
		setValue(R2bHelper.P_PM_BUILD_VERSION, pBuildVersion);
	}

	default void setProjectUriRef(String pProjectUriRef) {
		setValue(R2bHelper.P_PM_PROJECT_URI_REF, pProjectUriRef);
	}

	default void setClasses(ListClasses pClasses) {
		setValue(R2bHelper.P_PM_CLASSES, pClasses);
	}
}
