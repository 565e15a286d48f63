// Stand-in for the web service call metamodel beans: the bean LdapAttrValue.
package com.fenterix.ws.wsdl.beans.wsc;

import java.util.Collection;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

/**
 * Reads an attribute key and its values, where the value property is read either as one bean or as
 * a collection.
 */
public interface LdapAttrValue extends RdfBean {
	default boolean hasLdapAttrKey() {
		return hasValue(R2bHelper.P_WSC_LDAP_ATTR_KEY);
	}

	default ContentHolder getLdapAttrKey() {
		return getBean(R2bHelper.P_WSC_LDAP_ATTR_KEY);
	}

	default boolean hasLdapAttrValue() {
		return hasValue(R2bHelper.P_WSC_LDAP_ATTR_VALUE);
	}

	default ContentHolder getOneLdapAttrValue() {
		return getBean(R2bHelper.P_WSC_LDAP_ATTR_VALUE);
	}

	default Collection<ContentHolder> getLdapAttrValue() {
		return getBeans(R2bHelper.P_WSC_LDAP_ATTR_VALUE);
	}
}
