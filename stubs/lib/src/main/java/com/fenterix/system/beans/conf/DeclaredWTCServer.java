// Stand-in for the system configuration metamodel: a WebLogic Tuxedo Connector server declared for the runtime.
package com.fenterix.system.beans.conf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.system.beans.conf.helper.R2bHelper;

public interface DeclaredWTCServer extends HasName {

	default String getUrl() {
		return getLiteral(R2bHelper.P_CONF_URL);
	}

	default String getUser() {
		return getLiteral(R2bHelper.P_CONF_USER);
	}

	default String getPassword() {
		return getLiteral(R2bHelper.P_CONF_PASSWORD);
	}
}
