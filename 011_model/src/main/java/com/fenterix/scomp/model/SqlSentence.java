/*
 * Pairs an SQL string with its SqlType. Instances sort by the declaration order of their type and
 * ignore the SQL text.
 */
package com.fenterix.scomp.model;

public class SqlSentence implements Comparable {
	private SqlType sqlType;
	private String sql;

	public SqlSentence(SqlType sqlType, String sql) {
		this.sqlType = sqlType;
		this.sql = sql;
	}

	public SqlType getSqlType() {
		return sqlType;
	}

	public String getSql() {
		return sql;
	}

	public int compareTo(Object sentence) {
		return sqlType.compareTo(((SqlSentence) sentence).sqlType);
	}

}
