// Stand-in for the system configuration metamodel: a host declared for the runtime, with its name and description.
package com.fenterix.system.beans.conf;

import com.fenterix.commons.beans.HasName;
import com.fenterix.commons.beans.helper.R2bHelper;

public interface DeclaredHost extends HasName {

	default String getOneDescription() {
		return getLiteral(R2bHelper.P_COMMONS_DESCRIPTION);
	}
}
