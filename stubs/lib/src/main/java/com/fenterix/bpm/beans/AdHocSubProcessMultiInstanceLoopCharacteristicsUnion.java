// Stand-in for the BPM metamodel beans: the bean AdHocSubProcessMultiInstanceLoopCharacteristicsUnion.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface AdHocSubProcessMultiInstanceLoopCharacteristicsUnion extends RdfBean {
	default boolean hasCompletionCondition() {
		return hasValue(R2bHelper.P_BPM_COMPLETION_CONDITION);
	}

	default Expression getOneCompletionCondition() {
		return getBean(R2bHelper.P_BPM_COMPLETION_CONDITION);
	}
}
