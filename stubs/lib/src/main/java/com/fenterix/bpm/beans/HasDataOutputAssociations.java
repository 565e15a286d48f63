// Stand-in for the BPM metamodel beans: the bean HasDataOutputAssociations.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasDataOutputAssociations extends RdfBean {
	default boolean hasDataOutputAssociations() {
		return hasValue(R2bHelper.P_BPM_DATA_OUTPUT_ASSOCIATIONS);
	}

	default Collection<DataOutputAssociation> getDataOutputAssociations() {
		return getBeans(R2bHelper.P_BPM_DATA_OUTPUT_ASSOCIATIONS);
	}
}
