// Stand-in for the system configuration metamodel: an XML transformation (XSLT stylesheet) declared for the runtime.
package com.fenterix.system.beans.conf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.system.beans.conf.helper.R2bHelper;

public interface DeclaredTransformation extends HasName {

	default String getStylesheet() {
		return getLiteral(R2bHelper.P_CONF_STYLESHEET);
	}
}
