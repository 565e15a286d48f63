// Stand-in for the host's project configuration: the settings of one project (the RDF/XML mapper mode).
package com.fenterix.clerk.conf;

import java.io.Serializable;

public class ProjectConf implements Serializable {

	private String _mappingMode;

	/** A MapperMode name, or null when the project leaves it to the installation. */
	public String getMappingMode() {
		return _mappingMode;
	}

	public void setMappingMode(String pMappingMode) {
		_mappingMode = pMappingMode;
	}
}
