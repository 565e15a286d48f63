// Stand-in for the project metamodel: a document's reference to another document of the project.
package com.fenterix.project.beans;

import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ExternalReference extends RdfBean {

	default Document getReferencedDocument() {
		return getBean(R2bHelper.P_PRJ_REFERENCED_DOCUMENT);
	}
}
