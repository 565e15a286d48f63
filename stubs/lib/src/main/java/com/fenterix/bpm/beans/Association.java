// Stand-in for the BPM metamodel beans: the bean Association.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Association extends Artifact {
	default BpmElement getSourceRef() {
		return getBean(R2bHelper.P_BPM_SOURCE_REF);
	}

	default BpmElement getTargetRef() {
		return getBean(R2bHelper.P_BPM_TARGET_REF);
	}

	default AssociationDirectionEnum getAssociationDirection() {
		return getEnum(R2bHelper.P_BPM_ASSOCIATION_DIRECTION, AssociationDirectionEnum.class);
	}
}
