// Stand-in for the BPM metamodel beans: the bean LDAPQueryPolicy.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.command.Script;

import java.util.List;

public interface LDAPQueryPolicy extends HumanResourcePolicy {
	default Script getOneLdapScript() {
		return getBean(R2bHelper.P_BPM_LDAP_SCRIPT);
	}

	default boolean getUserResult() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_USER_RESULT));
	}

	default BeanList<LDAPQuery> getOneLdapQuery() {
		List<LDAPQuery> elements = getListBeans(R2bHelper.P_BPM_LDAP_QUERY);
		return () -> elements;
	}
}
