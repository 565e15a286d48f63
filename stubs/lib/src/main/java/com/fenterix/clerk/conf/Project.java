// Stand-in for the host's project configuration: a project's name and the folder its PSMs are written to.
package com.fenterix.clerk.conf;

import java.io.File;
import java.io.Serializable;

public class Project implements Serializable {

	private final String _name;
	private final File _psmFolder;
	private final ProjectConf _conf = new ProjectConf();
	private final ScompAudit _scompAudit = new ScompAudit();

	public Project(String pName, File pPsmFolder) {
		_name = pName;
		_psmFolder = pPsmFolder;
	}

	public String getName() {
		return _name;
	}

	/** The project is known by its name. */
	public String getProjectId() {
		return _name;
	}

	public File getPsmFolder() {
		return _psmFolder;
	}

	public ProjectConf getConf() {
		return _conf;
	}

	/** A project of its own (no module of another) is the master of its database. */
	public boolean isMaster() {
		return true;
	}

	public ScompAudit getScompAudit() {
		return _scompAudit;
	}

	public PersistenceConf getPersistenceConf() {
		return new PersistenceConf();
	}
}
