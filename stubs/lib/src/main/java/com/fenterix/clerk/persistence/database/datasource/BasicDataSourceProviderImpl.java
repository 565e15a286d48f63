// Stand-in for the persistence runtime: the project's database, as the project's settings name it.
package com.fenterix.clerk.persistence.database.datasource;

import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.BasicDataSourceProvider;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.service.ServiceManager;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The settings are read, on each use, from the project.properties of the ProjectManager registered in the
 * ServiceManager: persistence.url (a JDBC URL), persistence.user and persistence.password.
 */
public class BasicDataSourceProviderImpl implements BasicDataSourceProvider {

	public static final String URL = "persistence.url";

	public DatabaseType getDatabaseType() throws SQLException {
		return getDatabaseType("");
	}

	public Connection getConnection() throws SQLException {
		return getConnection("");
	}

	/** The settings under the prefix ("" for the project's database). */
	protected Connection getConnection(String pPrefix) throws SQLException {
		Properties settings = settings();
		String url = settings.getProperty(pPrefix + URL);
		if (url == null) {
			throw new SQLException("no " + pPrefix + URL + " in the project's settings");
		}
		return DriverManager.getConnection(url, settings.getProperty(pPrefix + "persistence.user", ""),
			settings.getProperty(pPrefix + "persistence.password", ""));
	}

	protected DatabaseType getDatabaseType(String pPrefix) throws SQLException {
		if (settings().getProperty(pPrefix + URL) == null) {
			return null;
		}
		try (Connection c = getConnection(pPrefix)) {
			return DatabaseType.fromProductName(c.getMetaData().getDatabaseProductName());
		}
	}

	private static Properties settings() throws SQLException {
		try {
			return ServiceManager.INSTANCE.<ProjectManager>getService(ProjectManager.class).getProperties();
		} catch (IOException e) {
			throw new SQLException("cannot read the project's settings", e);
		}
	}
}
