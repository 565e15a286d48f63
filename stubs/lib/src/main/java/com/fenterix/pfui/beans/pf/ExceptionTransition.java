// Stand-in for the pageflow metamodel beans: the bean ExceptionTransition.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import java.util.List;

public interface ExceptionTransition extends Transition {
	default boolean hasExceptionId() {
		return hasValue(R2bHelper.P_PF_EXCEPTION_ID);
	}

	default List<String> getExceptionId() {
		return getLiterals(R2bHelper.P_PF_EXCEPTION_ID);
	}

	default boolean hasPriority() {
		return hasValue(R2bHelper.P_PF_PRIORITY);
	}

	default Number getOnePriority() {
		return getLiteral(R2bHelper.P_PF_PRIORITY);
	}
}
