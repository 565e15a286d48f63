// Stand-in for the persistence runtime: the databases it runs on, with the naming and typing rules the compilers use.
package com.fenterix.clerk.persistence.api.core;

/**
 * The folder name is the one of the database's DDL templates; names are at most getDbNamesMaxLength() long.
 */
public enum DatabaseType {

	H2("H2", "h2", 128, true, 100000),
	ORACLE("Oracle", "oracle", 30, true, 38),
	MYSQL("MySQL", "mysql", 64, false, 65),
	SQLSERVER("Microsoft SQL Server", "sqlserver", 128, true, 38),
	DB2("DB2", "db2", 128, true, 31);

	private final String _productName;
	private final String _folderName;
	private final int _dbNamesMaxLength;
	private final boolean _sequences;
	private final int _maxDigits;

	DatabaseType(String pProductName, String pFolderName, int pDbNamesMaxLength, boolean pSequences, int pMaxDigits) {
		_productName = pProductName;
		_folderName = pFolderName;
		_dbNamesMaxLength = pDbNamesMaxLength;
		_sequences = pSequences;
		_maxDigits = pMaxDigits;
	}

	/** The database product name as JDBC reports it (DB2 reports "DB2/..." names). */
	public String getProductName() {
		return _productName;
	}

	public String getFolderName() {
		return _folderName;
	}

	public int getDbNamesMaxLength() {
		return _dbNamesMaxLength;
	}

	public boolean hasSequences() {
		return _sequences;
	}

	/** The largest number of digits of a decimal column. */
	public int getMaxDigits() {
		return _maxDigits;
	}

	/** The type whose product name starts the JDBC product name, or null for another database. */
	public static DatabaseType fromProductName(String pProductName) {
		for (DatabaseType type : values()) {
			if (pProductName.startsWith(type._productName)) {
				return type;
			}
		}
		return null;
	}
}
