// Stand-in for the BPM metamodel beans: the bean ItemDefinition.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.Collection;

public interface ItemDefinition extends BpmElement {
	default boolean getIsCollection() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_COLLECTION));
	}

	default Collection<DataState> getDataState() {
		return getBeans(R2bHelper.P_BPM_DATA_STATE);
	}
}
