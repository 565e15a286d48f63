// Stand-in for the BPM metamodel beans: the bean BusinessRuleTask.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface BusinessRuleTask extends Activity {
	default ImplementationEnum getImplementation() {
		return getEnum(R2bHelper.P_BPM_IMPLEMENTATION, ImplementationEnum.class);
	}
}
