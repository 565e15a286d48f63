// Stand-in for the persistence runtime: the table of the project's database that holds the deployed persistence maps.
package com.fenterix.clerk.persistence.database.map;

import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.BasicDataSourceProvider;
import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.parsers.ModelBuilder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * CLERK_MAP holds one row per deployment: the build version of the map (BUILD_VERSION) and the map as RDF/XML (MAP).
 */
public class DBMap {

	public static final String TABLE = "CLERK_MAP";

	private final ModelBuilder _modelBuilder;

	public DBMap(ModelBuilder pModelBuilder) {
		_modelBuilder = pModelBuilder;
	}

	public static boolean tableExists(BasicDataSourceProvider pDs) throws SQLException {
		try (Connection c = pDs.getConnection(); ResultSet rs = c.getMetaData().getTables(null, null, TABLE, null)) {
			return rs.next();
		}
	}

	/** The map of the latest build deployed, or null if none is. */
	public Model getMap(BasicDataSourceProvider pDs) throws SQLException {
		try (Connection c = pDs.getConnection();
				PreparedStatement st = c.prepareStatement("SELECT MAP FROM " + TABLE + " ORDER BY BUILD_VERSION DESC")) {
			st.setMaxRows(1);
			try (ResultSet rs = st.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				return _modelBuilder.newModel(Syntax.RDF_XML, new ByteArrayInputStream(rs.getString(1).getBytes(StandardCharsets.UTF_8)));
			}
		}
	}

	/** The statement that creates the table in the project's database. */
	public static String getCreateTable(BasicDataSourceProvider pDs) throws SQLException {
		DatabaseType type = pDs.getDatabaseType();
		String text = type == DatabaseType.MYSQL ? "LONGTEXT" : type == DatabaseType.SQLSERVER ? "NVARCHAR(MAX)" : "CLOB";
		return "CREATE TABLE " + TABLE + " (BUILD_VERSION VARCHAR(20) NOT NULL PRIMARY KEY, MAP " + text + " NOT NULL)";
	}
}
