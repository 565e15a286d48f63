// Stand-in for the BPM metamodel beans: the bean HasDataInputAssociations.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasDataInputAssociations extends RdfBean {
	default boolean hasDataInputAssociations() {
		return hasValue(R2bHelper.P_BPM_DATA_INPUT_ASSOCIATIONS);
	}

	default Collection<DataInputAssociation> getDataInputAssociations() {
		return getBeans(R2bHelper.P_BPM_DATA_INPUT_ASSOCIATIONS);
	}
}
