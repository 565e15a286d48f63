// Stand-in for the web service call metamodel beans: the bean LdapAttrValueCommand.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface LdapAttrValueCommand extends LdapCommand {
	default boolean hasLdapAttr() {
		return hasValue(R2bHelper.P_WSC_LDAP_ATTR);
	}

	default LdapAttrValue getOneLdapAttr() {
		return getBean(R2bHelper.P_WSC_LDAP_ATTR);
	}
}
