// Stand-in for the pageflow metamodel beans: the bean ConditionalTransition.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ConditionalTransition extends Transition {
	default boolean hasCondition() {
		return hasValue(R2bHelper.P_PF_CONDITION);
	}

	default RdfBean getCondition() {
		return getBean(R2bHelper.P_PF_CONDITION);
	}

	default boolean hasPriority() {
		return hasValue(R2bHelper.P_PF_PRIORITY);
	}

	default Number getOnePriority() {
		return getLiteral(R2bHelper.P_PF_PRIORITY);
	}
}
