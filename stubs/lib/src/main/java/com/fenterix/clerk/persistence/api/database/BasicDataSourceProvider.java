// Stand-in for the persistence runtime: the project's database.
package com.fenterix.clerk.persistence.api.database;

import com.fenterix.clerk.persistence.api.core.DatabaseType;

import java.sql.Connection;
import java.sql.SQLException;

public interface BasicDataSourceProvider {

	/** The type of the project's database, or null if none is set or it is none of the supported ones. */
	DatabaseType getDatabaseType() throws SQLException;

	Connection getConnection() throws SQLException;
}
