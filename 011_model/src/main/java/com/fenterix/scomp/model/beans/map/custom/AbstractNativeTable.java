/*
 * Builds DDL statements for a native table by merging Velocity templates through the component
 * provider's template helper. Both methods put this table in the context under "table", and the
 * configured data-source schema under "schema" when that schema is not blank. obtainDDLAlterTable
 * matches each current column against the old table by SQL name: a new column becomes an ADD, and
 * an altered one becomes a DROP of the old column followed by an ADD of the new one. obtainDropDDL
 * returns a single DROP TABLE statement and adds tablespace values when the configuration requires
 * tablespaces.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.DBNamesGenerator;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.SqlType;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.NativeTable;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

import org.apache.velocity.VelocityContext;

public abstract class AbstractNativeTable extends AbstractTable implements NativeTable {

	/** Constructor prot?gido. */
	protected AbstractNativeTable(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractNativeTable(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public List<SqlSentence> obtainDDLAlterTable(NativeTable oldTable, ComponentProvider dcp) throws Exception {
        Column oldColumn = null;
		// One context serves every column; each merge only replaces "col", so "table" and "schema"
		// stay set across the loop.
		VelocityContext velocityContext = new VelocityContext();
		List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
		
		velocityContext.put("table", this);
		String schema = IbapInfo.getIbapDsSchema();
		// A null, empty or whitespace-only schema is left out, so the templates then find no
		// schema key.
		if(schema!=null && !schema.trim().isEmpty()){
			velocityContext.put("schema", schema);
		}
		
		for (Column c : this.getColumns().getElements()) {
			// The old column is looked up by this column's name; null means the column did not
			// exist before.
			oldColumn = DBNamesGenerator.getColumnBySQLName(oldTable, c.getOneName());
			
			if (oldColumn != null) {
				// A column is replaced only when it differs from the old one and isAlterColumn
				// reports a change; an equal or unchanged column produces no statement.
				if (!c.equals(oldColumn) && ((AbstractColumn) c).isAlterColumn(oldColumn)) { //if it is not a new column then alter-drop / alter-add
                    velocityContext.put("col", oldColumn);
                    // The drop is rendered with the old column and added to the list before the
                    // add of the new definition, so the statements run in that order.
                    String sql = dcp.getVmHelper().mergeTemplate("schema/alter-table-drop.vm", velocityContext);
                    cSQL.add(new SqlSentence(SqlType.ALTER_TABLE_DROP_FOR_REPLACE,sql));
					
					velocityContext.put("col", c);
                    sql = dcp.getVmHelper().mergeTemplate("schema/alter-table-add.vm", velocityContext);
                    cSQL.add(new SqlSentence(SqlType.ALTER_TABLE_ADD,sql));
				}
			} else {
				
				velocityContext.put("col", c);
				String sql = dcp.getVmHelper().mergeTemplate("schema/alter-table-add.vm", velocityContext);
				cSQL.add(new SqlSentence(SqlType.ALTER_TABLE_ADD,sql));
			}
		}
		// Columns found only in the old table get no statement; when nothing changed, the list is
		// empty.
		return cSQL;
	}
	
	public List<SqlSentence> obtainDropDDL(ComponentProvider dcp) throws Exception {
		List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("table", this);
		String schema = IbapInfo.getIbapDsSchema();
		if(schema!=null && !schema.trim().isEmpty()){
			velocityContext.put("schema", schema);
		}
    	// The tablespace name is added whenever tablespaces are required, but its configuration
    	// only when it is non-null and non-empty.
    	if(IbapInfo.isIbapDsTablespacesRequired()){
			velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getDataTablespaceName());
			String tsConf =dcp.getProject().getPersistenceConf().getDataTablespaceConfiguration();
			if(tsConf!=null && !tsConf.isEmpty()){
				velocityContext.put("tablespaceConfiguration", tsConf);
			}
		}
		String sql = dcp.getVmHelper().mergeTemplate("schema/drop-table.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.DROP_TABLE, sql));
		return cSQL;
	}
	
}
