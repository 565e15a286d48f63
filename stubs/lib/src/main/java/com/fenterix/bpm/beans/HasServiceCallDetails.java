// Stand-in for the BPM metamodel beans: the bean HasServiceCallDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasServiceCallDetails extends RdfBean {
	default ImplementationEnum getImplementation() {
		return getEnum(R2bHelper.P_BPM_IMPLEMENTATION, ImplementationEnum.class);
	}

	default ServiceCallDetails getOneServiceCallDetails() {
		return getBean(R2bHelper.P_BPM_SERVICE_CALL_DETAILS);
	}
}
