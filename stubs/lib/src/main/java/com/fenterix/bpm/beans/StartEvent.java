// Stand-in for the BPM metamodel beans: the bean StartEvent.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface StartEvent extends CatchEvent {
	default RdfBean getContainer() {
		return getBean(R2bHelper.P_BPM_CONTAINER);
	}
}
