// Stand-in for the host's web context: the members that the project's FakeWebContext implements.
package com.fenterix.clerk.conf;

import com.fenterix.clerk.backbone.api.ScompProcessEvent;
import com.fenterix.clerk.persistence.api.database.DatabaseEvent;
import com.fenterix.clerk.psm.api.IndexEvent;
import com.fenterix.clerk.psm.api.PsmManagerEvent;
import com.fenterix.clerk.scomp.CompListener;

import java.io.File;
import java.util.Collection;

public interface WebContext extends CompListener {

	void addListener(ProjectListener pListener);

	File getFolder();

	Collection<Project> getProjects();

	boolean hasProjects();

	boolean isLoaded();

	void load();

	boolean hasActiveProject();

	Project getActiveProject();

	PropertyFile getDeployProperties();

	Project newProject(File pProjectSourcesFolder, boolean pIsLocal, boolean pAutomaticDDLExecution) throws Exception;

	void setActiveProject(Project pProject);

	Project getProject(String pPath) throws IllegalArgumentException;

	void setNoActiveProject();

	boolean deleteProject(Project pProject);

	boolean deleteProjectDbFolder(Project pProject);

	void removeListener(ProjectListener pListener);

	void notifyListeners(ProjectEvent pEvent);

	ProjectHandler getProjectHandler(String pProject);

	void removeProjectHandler(String pProject);

	BrtInfo getBrtInfo();

	ConfigurationSchemaManagement getConfigurationSchemaManagement();

	void setConfigurationSchemaManagement(ConfigurationSchemaManagement pManagement);

	boolean hasMasterProject();

	String getMasterProjectId();

	void setMasterProjectId(String pProjectId);

	void setNoMasterProject();

	boolean hasProjectHandler(String pProject);

	EntityManagerWrapper getPersistenceService();

	void onEvent(DatabaseEvent pEvent);

	void onEvent(IndexEvent pEvent);

	void onEvent(PsmManagerEvent pEvent);

	void onEvent(ScompProcessEvent pEvent);
}
