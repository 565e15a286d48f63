// Stand-in for the host's project configuration: what the last compile produced for the project (its database DDL).
package com.fenterix.clerk.conf;

import java.io.Serializable;

public class ScompAudit implements Serializable {

	private String _persistenceDDL;

	public void setPersistenceDDL(String pPersistenceDDL) {
		_persistenceDDL = pPersistenceDDL;
	}
}
