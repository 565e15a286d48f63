// Stand-in for the BPM metamodel beans: the bean ContentHolderPolicy.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface ContentHolderPolicy extends HumanResourcePolicy {
	default ContentHolder getContentHolder() {
		return getBean(R2bHelper.P_BPM_CONTENT_HOLDER);
	}

	default OrganisationalTypeEnum getOrganisationalType() {
		return getEnum(R2bHelper.P_BPM_ORGANISATIONAL_TYPE, OrganisationalTypeEnum.class);
	}
}
