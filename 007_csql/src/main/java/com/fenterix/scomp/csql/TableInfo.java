/*
 * Mutable pair of a table alias and its join column expression; getPrivateTableAlias may leave the
 * join null.
 */
package com.fenterix.scomp.csql;

public class TableInfo {

	private String tableAlias;
	private String join;
	
	public String getTableAlias() {
		return tableAlias;
	}
	public void setTableAlias(String tableAlias) {
		this.tableAlias = tableAlias;
	}
	
	public String getJoin() {
		return join;
	}
	public void setJoin(String join) {
		this.join = join;
	}
}
