/*
 * Checks the column types written for each database. For every DatabaseType, columns() builds six
 * columns in a fresh bean space and runs DBColumnTypesGenerator on that space. It then merges each
 * column with a table named T through the alter-table-add template and strips the ALTER TABLE
 * prefix, so each result reads as a column name followed by its type.
 */
package com.fenterix.scomp.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.model.beans.map.impl.Table;
import com.fenterix.sw.Model;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.junit.jupiter.api.Test;

/** The column types of each database: the type names of its DBDatatypes.properties, its digits, its ADD COLUMN. */
class DBColumnTypesTest {

	@Test
	void eachDatabaseTypesTheColumnsWithItsNamesAndDigits() throws Exception {
		// Each list follows the column order of columns(): int, long, float, decimal, string,
		// boolean. For example, the decimal with 20 total and 2 fraction digits gives
		// DECIMAL(20,2) here and NUMBER(20,2) on Oracle.
		assertEquals(Arrays.asList("C INTEGER", "C BIGINT", "C REAL", "C DECIMAL(20,2)", "C VARCHAR(50)", "C CHAR(1)"), columns(DatabaseType.H2));
		assertEquals(Arrays.asList("C NUMBER(10)", "C NUMBER(19)", "C BINARY_FLOAT", "C NUMBER(20,2)", "C VARCHAR2(50)", "C CHAR(1)"),
			columns(DatabaseType.ORACLE));
		assertEquals(Arrays.asList("C INT", "C BIGINT", "C FLOAT", "C DECIMAL(20,2)", "C VARCHAR(50)", "C CHAR(1)"), columns(DatabaseType.MYSQL));
		assertEquals(Arrays.asList("C INT", "C BIGINT", "C REAL", "C DECIMAL(20,2)", "C NVARCHAR(50)", "C CHAR(1)"), columns(DatabaseType.SQLSERVER));
		// On DB2 the float column, built with 38 total and 10 fraction digits, is expected as
		// DECIMAL(31,10).
		assertEquals(Arrays.asList("C INTEGER", "C DECIMAL(19)", "C DECIMAL(31,10)", "C DECIMAL(20,2)", "C VARCHAR(50)", "C CHAR(1)"),
			columns(DatabaseType.DB2));
	}

	/** The ADD COLUMN of an int, a long, a float, a decimal, a string and a boolean column, as the model gives them. */
	private static List<String> columns(DatabaseType pDbType) throws Exception {
		// A new space is made on each call, so nothing built for one database is seen by the next.
		RdfBeanSpace space = new BasicBeanSpace(new Model(), new R2bHelper());
		List<Column> columns = Arrays.asList(column(space, ColumnTypeEnum.INT, null, 10, null), column(space, ColumnTypeEnum.LONG, null, 19, null),
			column(space, ColumnTypeEnum.FLOAT, null, 38, 10), column(space, ColumnTypeEnum.DECIMAL, null, 20, 2),
			column(space, ColumnTypeEnum.STRING, 50, null, null), column(space, ColumnTypeEnum.BOOLEAN, 1, null, null));
		new DBColumnTypesGenerator().generate(pDbType, space);
		// The table is given only a name, T, which the prefix stripped below expects.
		Table table = (Table) space.newBean(R2bHelper.C_PM_NATIVE_CLASS_TABLE);
		table.setName("T");
		VMHelper vm = new VMHelper(pDbType);
		List<String> sql = new ArrayList<>();
		for (Column c : columns) {
			VelocityContext context = new VelocityContext();
			context.put("table", table);
			context.put("col", c);
			// The template output must start with exactly this prefix; otherwise the prefix stays
			// in the result and the comparison fails.
			sql.add(vm.mergeTemplate("schema/alter-table-add.vm", context).replace("ALTER TABLE T ADD ", ""));
		}
		return sql;
	}

	/**
	 * Null arguments are skipped, so the string column gets only a length of 50 and the int column
	 * only 10 total digits.
	 */
	private static Column column(RdfBeanSpace pSpace, ColumnTypeEnum pType, Integer pLength, Integer pTotal, Integer pFraction) {
		Column column = (Column) pSpace.newBean(R2bHelper.C_PM_COLUMN);
		column.setName("C");
		column.setColumnType(pType);
		if (pLength != null) {
			column.setLength(pLength);
		}
		if (pTotal != null) {
			column.setTotalDigits(pTotal);
		}
		if (pFraction != null) {
			column.setFractionDigits(pFraction);
		}
		return column;
	}
}
