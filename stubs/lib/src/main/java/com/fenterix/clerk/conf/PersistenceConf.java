// Stand-in for the host's project configuration: the tablespaces of the project's tables and indexes.
package com.fenterix.clerk.conf;

/**
 * Read from the system properties ibap.dataTablespace, ibap.dataTablespaceConf, ibap.indexesTablespace and
 * ibap.indexesTablespaceConf (the configuration is the text that follows the tablespace name).
 */
public class PersistenceConf {

	public String getDataTablespaceName() {
		return System.getProperty("ibap.dataTablespace");
	}

	public String getDataTablespaceConfiguration() {
		return System.getProperty("ibap.dataTablespaceConf");
	}

	public String getIndexesTablespaceName() {
		return System.getProperty("ibap.indexesTablespace");
	}

	public String getIndexesTablespaceConfiguration() {
		return System.getProperty("ibap.indexesTablespaceConf");
	}
}
