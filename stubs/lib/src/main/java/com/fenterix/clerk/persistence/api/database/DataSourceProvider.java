// Stand-in for the persistence runtime: the project's database and the legacy databases it names.
package com.fenterix.clerk.persistence.api.database;

import com.fenterix.clerk.persistence.api.core.DatabaseType;

import java.sql.SQLException;

public interface DataSourceProvider extends BasicDataSourceProvider {

	DatabaseType getLegacyDatabaseType(String pLegacyId) throws SQLException;
}
