// Stand-in for the BPM metamodel beans: the bean ConditionalEventDefinitionSequenceFlowUnion.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ConditionalEventDefinitionSequenceFlowUnion extends RdfBean {
	default boolean hasExpressionCondition() {
		return hasValue(R2bHelper.P_BPM_EXPRESSION_CONDITION);
	}

	default Expression getOneExpressionCondition() {
		return getBean(R2bHelper.P_BPM_EXPRESSION_CONDITION);
	}
}
