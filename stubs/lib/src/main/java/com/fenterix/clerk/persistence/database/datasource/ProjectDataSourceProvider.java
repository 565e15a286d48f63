// Stand-in for the persistence runtime: the project's database and its legacy databases, as the project's settings name them.
package com.fenterix.clerk.persistence.database.datasource;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.DataSourceProvider;

import java.sql.SQLException;

/**
 * A legacy database's settings carry its id as prefix: legacy.&lt;id&gt;.persistence.url ...
 */
public class ProjectDataSourceProvider extends BasicDataSourceProviderImpl implements DataSourceProvider {

	private Project _project;

	/** The project being compiled. */
	public void setProject(Project pProject) {
		_project = pProject;
	}

	public DatabaseType getLegacyDatabaseType(String pLegacyId) throws SQLException {
		return getDatabaseType("legacy." + pLegacyId + ".");
	}
}
