// Stand-in for the BPM metamodel beans: the bean Lane.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.Collection;

public interface Lane extends BpmElement {
	default Collection<FlowElement> getFlowElementRefs() {
		return getBeans(R2bHelper.P_BPM_FLOW_ELEMENT_REFS);
	}
}
