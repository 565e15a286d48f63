// Stand-in for the project metamodel: a document of the project, one RDF file in the project folder.
package com.fenterix.project.beans;

import com.fenterix.project.beans.helper.R2bHelper;

public interface Document extends Metaobject {

	default String getFileName() {
		return getLiteral(R2bHelper.P_PRJ_FILE_NAME);
	}

	default Format getFormat() {
		return getEnum(R2bHelper.P_PRJ_FORMAT, FormatEnum.class);
	}

	/** The document this one refers to, if any. */
	default ExternalReference getOneExternalReference() {
		return getBean(R2bHelper.P_PRJ_EXTERNAL_REFERENCE);
	}
}
