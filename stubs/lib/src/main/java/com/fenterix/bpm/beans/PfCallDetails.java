// Stand-in for the BPM metamodel beans: the bean PfCallDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;

import java.util.Collection;

public interface PfCallDetails extends BpmElement {
	default Collection<InAssignment> getInAssignment() {
		return getBeans(R2bHelper.P_BPM_IN_ASSIGNMENT);
	}

	default Collection<OutAssignment> getOutAssignment() {
		return getBeans(R2bHelper.P_BPM_OUT_ASSIGNMENT);
	}

	default RdfBean getInvoke() {
		return getBean(R2bHelper.P_WSC_INVOKE);
	}
}
