// Stand-in for the BPM metamodel beans: the bean DataStore.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface DataStore extends FlowElement {
	default int getOneCapacity() {
		Number value = getLiteral(R2bHelper.P_BPM_CAPACITY);
		return value == null ? 0 : value.intValue();
	}

	default boolean getIsUnlimited() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_UNLIMITED));
	}

	default ItemDefinition getOneItemSubjectRef() {
		return getBean(R2bHelper.P_BPM_ITEM_SUBJECT_REF);
	}

	default DataState getOneDataState() {
		return getBean(R2bHelper.P_BPM_DATA_STATE);
	}
}
