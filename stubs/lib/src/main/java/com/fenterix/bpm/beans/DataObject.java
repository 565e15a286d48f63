// Stand-in for the BPM metamodel beans: the bean DataObject.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface DataObject extends FlowElement {
	default boolean getIsCollection() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_COLLECTION));
	}

	default ItemDefinition getOneItemSubjectRef() {
		return getBean(R2bHelper.P_BPM_ITEM_SUBJECT_REF);
	}
}
