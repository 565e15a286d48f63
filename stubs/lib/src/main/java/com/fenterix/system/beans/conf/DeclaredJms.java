// Stand-in for the system configuration metamodel: a JMS destination declared for the runtime, with its provider settings.
package com.fenterix.system.beans.conf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.system.beans.conf.helper.R2bHelper;

public interface DeclaredJms extends HasName {

	default String getProviderUrl() {
		return getLiteral(R2bHelper.P_CONF_PROVIDER_URL);
	}

	default String getConnectionFactory() {
		return getLiteral(R2bHelper.P_CONF_CONNECTION_FACTORY);
	}

	default String getDestination() {
		return getLiteral(R2bHelper.P_CONF_DESTINATION);
	}
}
