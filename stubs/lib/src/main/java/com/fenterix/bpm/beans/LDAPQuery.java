// Stand-in for the BPM metamodel beans: the bean LDAPQuery.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.system.beans.conf.DeclaredLdapSearchBase;
import com.fenterix.var.beans.command.Script;

public interface LDAPQuery extends BpmElement {
	default DeclaredLdapSearchBase getOneDeclaredConfig() {
		return getBean(R2bHelper.P_BPM_DECLARED_CONFIG);
	}

	default Script getSearchFilter() {
		return getBean(R2bHelper.P_BPM_SEARCH_FILTER);
	}
}
