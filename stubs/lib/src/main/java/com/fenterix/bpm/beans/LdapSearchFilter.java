// Stand-in for the BPM metamodel beans: the bean LdapSearchFilter.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.ParameterList;

public interface LdapSearchFilter extends RdfBean {
	default String getValue() {
		return getLiteral(R2bHelper.P_BPM_VALUE);
	}

	default boolean hasParameters() {
		return hasValue(R2bHelper.P_BPM_PARAMETERS);
	}

	default ParameterList getParameters() {
		return getBean(R2bHelper.P_BPM_PARAMETERS);
	}
}
