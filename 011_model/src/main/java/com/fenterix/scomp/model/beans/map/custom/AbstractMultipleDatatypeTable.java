/*
 * Generates SQL for a multiple-datatype table by merging Velocity templates through the component
 * provider. It builds a create-table sentence, an optional simple index on the domain column, and
 * an UPDATE that migrates an old single-property column into this table. Both methods return new
 * lists with the sentences in execution order.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.SqlType;
import com.fenterix.scomp.model.beans.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.model.beans.map.impl.MultipleDatatypeTable;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMultipleDatatypeTable extends AbstractNativeTable implements MultipleDatatypeTable
{

	private static final Logger LOG = LoggerFactory.getLogger(AbstractMultipleDatatypeTable.class);

	protected AbstractMultipleDatatypeTable(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	protected AbstractMultipleDatatypeTable(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * The bean itself is put under the table key so the template can read names and columns from
	 * it. The enumerated argument is stored under the individuals key.
	 */
	protected List<SqlSentence> obtainDLLCreateTable(final VisibilityEnum visibility, final ComponentProvider dcp, boolean enumerated)
			throws Exception
	{
		final List<SqlSentence> cSQL = new LinkedList<>();

		final VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("table", this);
		if (visibility == VisibilityEnum.PUBLIC)
			velocityContext.put("public", true);
		if (visibility == VisibilityEnum.PRIVATE)
			velocityContext.put("private", true);
		velocityContext.put("individuals", enumerated);
		String sql = dcp.getVmHelper().mergeTemplate("schema/create-multiple-datatype-table.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.CREATE_TABLE, sql));

		// CLOB and BLOB range columns get no index, so the list then holds one sentence. Any other
		// range type adds a second sentence indexing the domain column. getColRange must not be
		// null.
		if(!getColRange().getColumnType().equals(ColumnTypeEnum.CLOB) && !getColRange().getColumnType().equals(ColumnTypeEnum.BLOB))
		{
			// The index reuses the create-table context, so the table, public or private, and
			// individuals keys are still present. unique is set to false explicitly.
			velocityContext.put("tableName", getOneName());
			velocityContext.put("indexName", dcp.getDbNamesGenerator().generateMNIndexName(getOneName()));
			velocityContext.put("colName", getColDomain().getOneName());
			velocityContext.put("unique", false);

			sql = dcp.getVmHelper().mergeTemplate("schema/create-simple-index.vm", velocityContext);
			cSQL.add(new SqlSentence(SqlType.CREATE_INDEX, sql));
		}

		return cSQL;
	}

	/**
	 * Unlike the MN table variant, domain, range and about are fixed literals here. The source
	 * table is looked up from the old property through the old-map utilities, and the result is a
	 * single UPDATE sentence.
	 */
	protected List<SqlSentence>  obtainDLLModifyDataTable(NativeSimpleDatatypeProperty oldProp, ComponentProvider dcp)
			throws Exception
	{
		final List<SqlSentence> cSQL = new LinkedList<>();

		final VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("tableName", getOneName());
		velocityContext.put("field", oldProp.getColumn().getOneName());
		velocityContext.put("domain", "DOMAIN");
		velocityContext.put("range", "RANGE");
		velocityContext.put("about", "ABOUT");
		velocityContext.put("tableSource", dcp.getOldMapUtils().getTable(oldProp).getOneName());

		String sql = dcp.getVmHelper().mergeTemplate("schema/migrate-to-multiple-datatype-table.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.UPDATE, sql));

		return cSQL;
	}
}
