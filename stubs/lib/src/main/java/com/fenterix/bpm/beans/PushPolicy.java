// Stand-in for the BPM metamodel beans: the bean PushPolicy.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;

public interface PushPolicy extends BpmElement {
	/** The local name of the push type individual. */
	default String getPushType() {
		Element type = getValue(R2bHelper.P_BPM_PUSH_TYPE);
		return type == null ? null : type.asURIRef().getLocalName();
	}
}
