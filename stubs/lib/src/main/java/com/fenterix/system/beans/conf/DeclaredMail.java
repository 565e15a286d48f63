// Stand-in for the system configuration metamodel: a mail server declared for the runtime, with its connection settings.
package com.fenterix.system.beans.conf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.system.beans.conf.helper.R2bHelper;

public interface DeclaredMail extends HasName {

	default String getHost() {
		return getLiteral(R2bHelper.P_CONF_HOST);
	}

	default Number getPort() {
		return getLiteral(R2bHelper.P_CONF_PORT);
	}

	default String getUser() {
		return getLiteral(R2bHelper.P_CONF_USER);
	}

	default String getPassword() {
		return getLiteral(R2bHelper.P_CONF_PASSWORD);
	}
}
