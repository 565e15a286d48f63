// Stand-in for the BPM metamodel beans: the bean ProcessDiagram.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.Collection;
import java.util.List;

public interface ProcessDiagram extends BpmnDiagram, FlowElementsContainer, CallableElement {
	default boolean hasExecutable() {
		return hasValue(R2bHelper.P_BPM_EXECUTABLE);
	}

	default boolean getExecutable() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_EXECUTABLE));
	}

	default boolean getIsClosed() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_CLOSED));
	}

	default Collection<InteractionDiagram> getSupports() {
		return getBeans(R2bHelper.P_BPM_SUPPORTS);
	}

	default BeanList<Lane> getLanes() {
		List<Lane> elements = getListBeans(R2bHelper.P_BPM_LANES);
		return () -> elements;
	}
}
