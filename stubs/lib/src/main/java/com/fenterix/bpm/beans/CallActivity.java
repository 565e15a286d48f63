// Stand-in for the BPM metamodel beans: the bean CallActivity.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.HasInAssignments;
import com.fenterix.var.beans.HasOutAssignments;

public interface CallActivity extends Activity, HasInAssignments, HasOutAssignments {
	default CallableElement getOneCalledElement() {
		return getBean(R2bHelper.P_BPM_CALLED_ELEMENT);
	}
}
