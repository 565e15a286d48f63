// Stand-in for the BPM metamodel beans: the bean InputOutputSpecification.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.Collection;

public interface InputOutputSpecification extends BpmElement {
	default Collection<DataObject> getDataInputs() {
		return getBeans(R2bHelper.P_BPM_DATA_INPUTS);
	}

	default Collection<DataObject> getDataOutputs() {
		return getBeans(R2bHelper.P_BPM_DATA_OUTPUTS);
	}
}
