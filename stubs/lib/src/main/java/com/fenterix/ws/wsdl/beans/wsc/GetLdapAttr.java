// Stand-in for the web service call metamodel beans: the bean GetLdapAttr.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

/**
 * Reads LDAP lookup settings (configuration, filter, attribute key and two Boolean flags) from
 * bean properties, pairing the optional ones with has-checks.
 */
public interface GetLdapAttr extends Function {
	default HasName getConfiguration() {
		return getBean(R2bHelper.P_WSC_CONFIGURATION);
	}

	default boolean hasFilter() {
		return hasValue(R2bHelper.P_WSC_FILTER);
	}

	default ContentHolder getFilter() {
		return getBean(R2bHelper.P_WSC_FILTER);
	}

	default boolean hasJustOneHit() {
		return hasValue(R2bHelper.P_WSC_JUST_ONE_HIT);
	}

	default Boolean getJustOneHit() {
		return getLiteral(R2bHelper.P_WSC_JUST_ONE_HIT);
	}

	default boolean hasJustOneValue() {
		return hasValue(R2bHelper.P_WSC_JUST_ONE_VALUE);
	}

	default Boolean getJustOneValue() {
		return getLiteral(R2bHelper.P_WSC_JUST_ONE_VALUE);
	}

	default boolean hasLdapAttrKey() {
		return hasValue(R2bHelper.P_WSC_LDAP_ATTR_KEY);
	}

	default ContentHolder getLdapAttrKey() {
		return getBean(R2bHelper.P_WSC_LDAP_ATTR_KEY);
	}
}
