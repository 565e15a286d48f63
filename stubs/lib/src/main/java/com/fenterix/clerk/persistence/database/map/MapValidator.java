// Stand-in for the persistence runtime: checks a deployed persistence map against the project's database.
package com.fenterix.clerk.persistence.database.map;

import com.fenterix.clerk.persistence.api.database.BasicDataSourceProvider;
import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.clerk.persistence.map.impl.Column;
import com.fenterix.clerk.persistence.map.impl.Table;
import com.fenterix.sw.Model;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MapValidator {

	private final BasicDataSourceProvider _ds;
	private final Model _map;

	public MapValidator(BasicDataSourceProvider pDs, Model pMap) {
		_ds = pDs;
		_map = pMap;
	}

	/** One message per table or column of the map's native tables that the database lacks; empty if it has them all. */
	public List<String> validateMap() throws SQLException {
		List<String> errors = new ArrayList<String>();
		try (Connection c = _ds.getConnection()) {
			DatabaseMetaData md = c.getMetaData();
			for (RdfBean bean : new MapUtils(_map).getSpace().getBeansByType(R2bHelper.C_PM_NATIVE_TABLE)) {
				Table table = (Table) bean;
				if (!exists(md.getTables(null, null, table.getOneName(), null))) {
					errors.add("table " + table.getOneName() + " is not in the database");
					continue;
				}
				for (Column column : table.getColumns()) {
					if (!exists(md.getColumns(null, null, table.getOneName(), column.getOneName()))) {
						errors.add("column " + table.getOneName() + "." + column.getOneName() + " is not in the database");
					}
				}
			}
		}
		return errors;
	}

	private static boolean exists(ResultSet pRs) throws SQLException {
		try (ResultSet rs = pRs) {
			return rs.next();
		}
	}
}
