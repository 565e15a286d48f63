// Stand-in for the BPM metamodel beans: the bean SubProcess.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.HasInAssignments;
import com.fenterix.var.beans.HasOutAssignments;

public interface SubProcess extends Activity, FlowElementsContainer, HasInAssignments, HasOutAssignments {
	default boolean getTriggeredByEvent() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_TRIGGERED_BY_EVENT));
	}

	default InputOutputSpecification getOneIoSpecification() {
		return getBean(R2bHelper.P_BPM_IO_SPECIFICATION);
	}

	default ProcessDiagram getOneExternalDocument() {
		return getBean(R2bHelper.P_BPM_EXTERNAL_DOCUMENT);
	}
}
