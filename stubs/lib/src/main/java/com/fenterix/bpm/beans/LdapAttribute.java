// Stand-in for the BPM metamodel beans: the bean LdapAttribute.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface LdapAttribute extends RdfBean {
	default ContentHolder getName() {
		return getBean(R2bHelper.P_BPM_NAME);
	}

	default ContentHolder getValue() {
		return getBean(R2bHelper.P_BPM_VALUE);
	}
}
