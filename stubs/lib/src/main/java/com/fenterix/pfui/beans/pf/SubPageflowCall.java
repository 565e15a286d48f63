// Stand-in for the pageflow metamodel beans: the bean SubPageflowCall.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;
import java.util.Collection;

public interface SubPageflowCall extends GraphicalElement {
	default boolean isToCallValid() {
		return hasValue(R2bHelper.P_PF_TO_CALL);
	}

	default StartEvent getToCall() {
		return getBean(R2bHelper.P_PF_TO_CALL);
	}

	default boolean hasSpawn() {
		return hasValue(R2bHelper.P_PF_SPAWN);
	}

	default Boolean getSpawn() {
		return getLiteral(R2bHelper.P_PF_SPAWN);
	}

	default boolean hasSpawnedTabName() {
		return hasValue(R2bHelper.P_PF_SPAWNED_TAB_NAME);
	}

	default String getOneSpawnedTabName() {
		return getLiteral(R2bHelper.P_PF_SPAWNED_TAB_NAME);
	}

	default Collection<InAssignment> getInAssignment() {
		return getBeans(R2bHelper.P_PF_IN_ASSIGNMENT);
	}

	default Collection<OutAssignment> getOutAssignment() {
		return getBeans(R2bHelper.P_PF_OUT_ASSIGNMENT);
	}
}
