package com.fenterix.scomp.model;

import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.ColumnTypeEnum;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Main class to generate DB specific types to columns.
 * 
 */
public class DBColumnTypesGenerator {

	/**
	 * SubFolder within the jar file and classpath
	 */
	private static final String PROPS_PATH = "com/fenterix/scomp/model";

	/**
	 * Name of the file with definition of available datatypes.
	 */
	private static final String DB_DATATYPES_FILE = "DBDatatypes.properties";

	public DBColumnTypesGenerator() throws Exception {

	}

	/**
	 * Assigns each column a database type from a classpath resource, then applies per-database
	 * digit adjustments.
	 */
	public void generate(DatabaseType dbType, RdfBeanSpace mapSpace){
		Properties dbDatatypesProperties = null;

		// Database Datatypes Properties
		String filePath = new StringBuilder().append("/").append(PROPS_PATH).append("/").append(dbType.getFolderName()).append("/").append(DB_DATATYPES_FILE).toString();
				
		try (InputStream is = DBColumnTypesGenerator.class.getResourceAsStream(filePath)) {
			if (null == is) {
				throw new RuntimeException("Persistence cannot find required properties file from " + filePath);
			}
			dbDatatypesProperties = new Properties();
			dbDatatypesProperties.load(is);
		} catch (IOException ioe) {
			// The IOException is not attached as the cause.
			throw new RuntimeException("Persistence cannot load required properties file from " + filePath);
		}

		for (final RdfBean bean : mapSpace.getBeansByType(R2bHelper.C_PM_COLUMN)) {
			Column column = (Column) bean;
			ColumnTypeEnum columnType = column.getColumnType();
			// Looked up by the enum constant name. A type missing from the file leaves the
			// column's database type null.
			String dbColumnType = dbDatatypesProperties.getProperty(columnType.name());
			column.setDbColumnType(dbColumnType);
		}

		// every db-type or dialect has its own small adaptions
		switch (dbType) {
			case H2:
				h2Adapter(mapSpace);
				break;
			case ORACLE:
				oracleAdapter(mapSpace);
				break;
			case MYSQL:
				//There is no special need for MySQL
				h2Adapter(mapSpace);
				break;
			case SQLSERVER:
				//There is no special need for SQLServer
				h2Adapter(mapSpace);
				break;
			case DB2:
				db2Adapter(mapSpace);
				break;
			default:
				break;
		}
		
	}

	/**
	 * FLOAT gets DB2's maximum digits as its total digits. DOUBLE, INT and SMALLINT lose both
	 * digit values. LONG keeps them, unlike on H2.
	 */
	private void db2Adapter(RdfBeanSpace mapSpace) {
		//db2: For int no totalDigits and fractionDigits need to be provided; remove values
		for (final RdfBean bean : mapSpace.getBeansByType(R2bHelper.C_PM_COLUMN)) {
			Column column = (Column) bean;
			ColumnTypeEnum columnType = column.getColumnType();
			switch (columnType){
					case FLOAT:
						column.setTotalDigits(DatabaseType.DB2.getMaxDigits());
						break;
					case DOUBLE:
						/* no break*/
					case INT:
						/* no break*/
					case SMALLINT:
						column.removeFractionDigits();
						column.removeTotalDigits();
                        break;
                    default:
                        break;

			}
		}
	}

	/**
	 * Strips both digit values from every numeric type, including LONG.
	 */
	private void h2Adapter(RdfBeanSpace mapSpace) {
		//h2: For int no totalDigits and fractionDigits need to be provided; remove values
		for (final RdfBean bean : mapSpace.getBeansByType(R2bHelper.C_PM_COLUMN)) {
			Column column = (Column) bean;
			ColumnTypeEnum columnType = column.getColumnType();
			switch (columnType){
					case FLOAT:
						/* no break*/
					case DOUBLE:
						/* no break*/
					case INT:
						/* no break*/
					case SMALLINT:
						/* no break*/
					case LONG:
						column.removeFractionDigits();
						column.removeTotalDigits();
                        break;
                    default:
                        break;
			}
		}
	}

	/**
	 * Only floating-point columns lose their digits. Integer columns keep theirs.
	 */
	private void oracleAdapter(RdfBeanSpace mapSpace) {
		for (final RdfBean bean : mapSpace.getBeansByType(R2bHelper.C_PM_COLUMN)) {
			Column column = (Column) bean;
			ColumnTypeEnum columnType = column.getColumnType();
			switch (columnType){
				case FLOAT:
					/* no break*/
				case DOUBLE:
					column.removeFractionDigits();
					column.removeTotalDigits();
					break;
				default:
					break;
		    }
        }
	}
}
