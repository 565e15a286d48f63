// Stand-in for the web service call metamodel beans: the bean LdapCommand.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface LdapCommand extends Command {
	default boolean hasFilter() {
		return hasValue(R2bHelper.P_WSC_FILTER);
	}

	default ContentHolder getFilter() {
		return getBean(R2bHelper.P_WSC_FILTER);
	}

	default HasName getConfiguration() {
		return getBean(R2bHelper.P_WSC_CONFIGURATION);
	}
}
