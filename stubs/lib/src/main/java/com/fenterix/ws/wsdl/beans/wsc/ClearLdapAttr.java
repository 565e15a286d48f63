// Stand-in for the web service call metamodel beans: the bean ClearLdapAttr.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface ClearLdapAttr extends LdapCommand {
	default boolean hasLdapAttr2Clear() {
		return hasValue(R2bHelper.P_WSC_LDAP_ATTR2_CLEAR);
	}

	default ContentHolder getOneLdapAttr2Clear() {
		return getBean(R2bHelper.P_WSC_LDAP_ATTR2_CLEAR);
	}
}
