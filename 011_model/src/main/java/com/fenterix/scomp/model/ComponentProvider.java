/*
 * Holds the project, database type, two MapUtils instances, a DBNamesGenerator and a VMHelper in
 * one place for other components to look up. Only the project and database type have public
 * setters; the other setters are protected, so only this package or subclasses can fill them.
 * Nothing is validated, and each getter returns null until its setter has been called.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.persistence.api.core.DatabaseType;

/**
 * A facade to lookup other components and components data in one single place.
 */
public class ComponentProvider {


	private MapUtils oldMapUtils;
	private MapUtils newMapUtils;
	private DBNamesGenerator dbng;
	private VMHelper vmHelper;

	private DatabaseType dbType;
	private Project project;

	public void setProject(Project project) {
		this.project = project;
	}

	public Project getProject() {
		return this.project;
	}

	public DBNamesGenerator getDbNamesGenerator() {
		return this.dbng;
	}

	protected void setDbNamesGenerator(DBNamesGenerator dbng) {
		this.dbng = dbng;
	}

	public MapUtils getNewMapUtils() {
		return this.newMapUtils;
	}

	protected void setNewMapUtils(MapUtils newMapUtils) {
		this.newMapUtils = newMapUtils;
	}

	public MapUtils getOldMapUtils() {
		return this.oldMapUtils;
	}

	protected void setOldMapUtils(MapUtils oldMapUtils) {
		this.oldMapUtils = oldMapUtils;
	}

	public VMHelper getVmHelper() {
		return this.vmHelper;
	}

	protected void setVmHelper(VMHelper vmHelper) {
		this.vmHelper = vmHelper;
	}

	public DatabaseType getDatabaseType() {
		return this.dbType;
	}

	public void setDatabaseType(DatabaseType dbType) {
		this.dbType = dbType;
	}

}
