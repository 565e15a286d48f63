// Stand-in for the BPM metamodel beans: the bean Message.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Message extends BpmElement {
	default ItemDefinition getOneStructureRef() {
		return getBean(R2bHelper.P_BPM_STRUCTURE_REF);
	}
}
