/*
 * WebContext with no projects and no behaviour: every setter, listener and event method does
 * nothing, and every query returns null, false or a fixed folder. Code given this context sees no
 * active, master or stored project and no handlers. Any caller that dereferences a returned
 * Project, handler, property file, schema manager or persistence service gets a
 * NullPointerException.
 */
package com.fenterix.scomp.usage;

import com.fenterix.clerk.backbone.api.ScompProcessEvent;
import com.fenterix.clerk.conf.BrtInfo;
import com.fenterix.clerk.conf.ConfigurationSchemaManagement;
import com.fenterix.clerk.conf.EntityManagerWrapper;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.conf.ProjectEvent;
import com.fenterix.clerk.conf.ProjectHandler;
import com.fenterix.clerk.conf.ProjectListener;
import com.fenterix.clerk.conf.PropertyFile;
import com.fenterix.clerk.conf.WebContext;
import com.fenterix.clerk.persistence.api.database.DatabaseEvent;
import com.fenterix.clerk.psm.api.IndexEvent;
import com.fenterix.clerk.psm.api.PsmManagerEvent;
import com.fenterix.clerk.scomp.CompEvent;

import java.io.File;
import java.util.Collection;

public class FakeWebContext implements WebContext {

	public void addListener(ProjectListener pListener) {

	}

	public File getFolder() {
		// A new relative File on each call, resolved against the process working directory;
		// nothing here checks that it exists or creates it.
		return new File("standalone_scomp");
	}

	public Collection<Project> getProjects() {
		// null rather than an empty collection, so iterating the result throws; hasProjects
		// reports false to match.
		return null;
	}

	public boolean hasProjects() {
		return false;
	}

	public boolean isLoaded() {
		return false;
	}

	public void load() {

	}

	public boolean hasActiveProject() {
		return false;
	}

	public Project getActiveProject() {
		return null;
	}

	public PropertyFile getDeployProperties() {
		return null;
	}

	public Project newProject(File pProjectSourcesFolder, boolean pIsLocal,
	        boolean pAutomaticDDLExecution) throws Exception {
		// Ignores all arguments and creates nothing, returning null instead of a Project.
		return null;
	}

	public void setActiveProject(Project pProject) {

	}

	/**
	 * Returns null for any path rather than throwing the declared IllegalArgumentException.
	 */
	public Project getProject(String path) throws IllegalArgumentException {
		return null;
	}

	public void setNoActiveProject() {

	}

	public boolean deleteProject(Project pProject) {
		return false;
	}

	public boolean deleteProjectDbFolder(Project pProject) {
		return false;
	}

	public void removeListener(ProjectListener pListener) {

	}

	public void notifyListeners(ProjectEvent pEvent) {

	}

	public ProjectHandler getProjectHandler(String project) {
		return null;
	}

	public void removeProjectHandler(String project) {

	}

	public BrtInfo getBrtInfo() {
		return null;
	}

	public ConfigurationSchemaManagement getConfigurationSchemaManagement() {
		return null;
	}

	public void setConfigurationSchemaManagement(
	        ConfigurationSchemaManagement pConfigurationSchemaManagement) {

	}

	public boolean hasMasterProject() {
		return false;
	}

	public String getMasterProjectId() {
		return null;
	}

	public void setMasterProjectId(String pProjectId) {

	}

	public void setNoMasterProject() {

	}

	public boolean hasProjectHandler(String project) {
		return false;
	}

	public EntityManagerWrapper getPersistenceService() {
		return null;
	}

	/**
	 * This and the other void event handlers drop their events; none is forwarded or recorded.
	 */
	public void onEvent(DatabaseEvent pEvent) {

	}

	public void onEvent(IndexEvent pEvent) {

	}

	public void onEvent(PsmManagerEvent pEvent) {

	}

	public void onEvent(ScompProcessEvent pEvent) {

	}


    @Override
    public boolean onEvent(CompEvent pEvent) {
	    // Answers false for every CompEvent without reading it.
	    return false;
    }

}
