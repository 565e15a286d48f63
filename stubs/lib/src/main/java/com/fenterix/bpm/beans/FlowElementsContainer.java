// Stand-in for the BPM metamodel beans: the bean FlowElementsContainer.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface FlowElementsContainer extends RdfBean {
	default Collection<FlowElement> getFlowElements() {
		return getBeans(R2bHelper.P_BPM_FLOW_ELEMENTS);
	}

	default Collection<Artifact> getArtifacts() {
		return getBeans(R2bHelper.P_BPM_ARTIFACTS);
	}
}
