/*
 * Builds SQL for a many-to-many link table by filling Velocity contexts and merging schema
 * templates through the component provider's template helper. obtainDLLCreateTable makes the
 * create-table sentence, reuses the same context for a composite MN index, and then appends one
 * simple index per column from the private helper. Schema and tablespace keys come from the IBAP
 * datasource settings and the project's persistence configuration. obtainDDLMigrateColumn returns
 * a single UPDATE sentence built from the migrate template, the old property's column and a source
 * table name.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.SqlType;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.MNTable;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.Visibility;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMNTable extends AbstractNativeTable implements MNTable
{

	private static final Logger LOG = LoggerFactory.getLogger(AbstractMNTable.class);

	protected AbstractMNTable(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super( pBeanSpace, pIdentity );
	}

	protected AbstractMNTable(RdfBeanSpace pBeanSpace)
	{
		super( pBeanSpace );
	}

	/**
	 * Returns the sentences in execution order: CREATE TABLE, then the MN index, then one index
	 * per column. A visibility other than PUBLIC or PRIVATE sets neither flag. The domain and
	 * range classes are only read for their enumerated flags.
	 */
	public List<SqlSentence> obtainDLLCreateTable(final VisibilityEnum visibility, final ComponentProvider dcp, final NativeClass domain,
			final NativeClass range, final Column colDomain, final Column colRange) throws Exception
	{
		final VelocityContext velocityContext = new VelocityContext();

		final List<SqlSentence> cSQL = new LinkedList<>();

		velocityContext.put("tableName", getOneName());

		if (visibility == VisibilityEnum.PUBLIC)
			velocityContext.put("public", true);
		if (visibility == VisibilityEnum.PRIVATE)
			velocityContext.put("private", true);
		if (domain.getEnumerated())
			velocityContext.put("domainEnumerated", true);
		if (range.getEnumerated())
			velocityContext.put("rangeEnumerated", true);

		// [IBAP DATASOURCE] SCHEMA
		final String schema = IbapInfo.getIbapDsSchema();
		// A schema made only of whitespace counts as absent, so the context then holds no schema
		// key.
		if(schema!=null && !schema.trim().isEmpty())
		{
			velocityContext.put("schema", schema);
		}
		
		// [IBAP DATASOURCE] TABLESPACES
		if(IbapInfo.isIbapDsTablespacesRequired())
		{
			// The table itself goes in the data tablespace. Its configuration key is added only
			// when the configuration is non-empty.
			velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getDataTablespaceName());
			final String tsConf = dcp.getProject().getPersistenceConf().getDataTablespaceConfiguration();
			if(tsConf!=null && !tsConf.isEmpty())
			{
				velocityContext.put("tablespaceConfiguration", tsConf);
			}
		}

		velocityContext.put("colDomain", colDomain);
		velocityContext.put("colRange", colRange);

		velocityContext.put("indexName", dcp.getDbNamesGenerator().generateMNIndexName(getOneName()));

		// Merged before the tablespace keys are switched to the indexes ones, so only the table
		// uses the data tablespace.
		String sql = dcp.getVmHelper().mergeTemplate("schema/create-multiple-object-table.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.CREATE_TABLE, sql));

		// [IBAP DATASOURCE] TABLESPACES
		if(IbapInfo.isIbapDsTablespacesRequired())
		{
			// The same context is reused for the index, so the tablespace is switched to the
			// indexes one. If the indexes configuration is empty, the configuration key is removed
			// from the context.
			velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getIndexesTablespaceName());
			final String tsConf = dcp.getProject().getPersistenceConf().getIndexesTablespaceConfiguration();
			if(tsConf!=null && !tsConf.isEmpty())
			{
				velocityContext.put("tablespaceConfiguration", tsConf);
			}
			else
			{
				velocityContext.remove("tablespaceConfiguration");
			}
		}
		else
		{
			// In this branch neither key was put earlier, so the MN index template sees no
			// tablespace keys.
			velocityContext.remove("tablespace");
			velocityContext.remove("tablespaceConfiguration");
		}

		// The context still holds tableName, schema, the visibility and enumerated flags,
		// colDomain, colRange and the MN indexName from the table step.
		sql = dcp.getVmHelper().mergeTemplate("schema/create-mn-index.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.CREATE_INDEX, sql));

		// Per-column indices are built from a fresh context, so no key from the MN steps carries
		// over into them.
		cSQL.addAll(obtainDLLcreateIndices(visibility, dcp));
		return cSQL;
	}

	/**
	 * Builds one CREATE_INDEX sentence per column, following the order of getColumns. When
	 * tablespaces are required, all of them go in the indexes tablespace. An empty column list
	 * yields an empty list.
	 */
	private List<SqlSentence> obtainDLLcreateIndices(Visibility visibility, ComponentProvider dcp) throws Exception
	{
		List<SqlSentence> cSQL = new LinkedList<>();

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("tableName", getOneName());

		// [IBAP DATASOURCE] SCHEMA
		final String schema = IbapInfo.getIbapDsSchema();
		if(schema!=null && !schema.trim().isEmpty())
		{
			velocityContext.put("schema", schema);
		}

		// [IBAP DATASOURCE] TABLESPACES
		if(IbapInfo.isIbapDsTablespacesRequired())
		{
			velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getIndexesTablespaceName());
			final String tsConf = dcp.getProject().getPersistenceConf().getIndexesTablespaceConfiguration();
			if(tsConf!=null && !tsConf.isEmpty())
			{
				velocityContext.put("tablespaceConfiguration", tsConf);
			}
		}

		// Index suffixes count from 1. For columns A and B, generateIndexName gets "1" for A and
		// "2" for B.
		int i=1;
		for (Column column : getColumns().getElements())
		{
			// Only colName and indexName are overwritten on each pass. The schema and tablespace
			// keys set before the loop stay the same for every column.
			velocityContext.put("colName", column.getOneName());
			velocityContext.put("indexName", dcp.getDbNamesGenerator().generateIndexName(getOneName(), ""+i));
			String sql = dcp.getVmHelper().mergeTemplate("schema/create-simple-index.vm", velocityContext);
			cSQL.add(new SqlSentence(SqlType.CREATE_INDEX, sql));
			i++;
		}

		return cSQL;
	}
	
	
	/**
	 * Returns a one-element list holding the merged UPDATE. domainName fills both the nameColPos
	 * and domain keys, and about is the fixed literal INTERNAL_PK.
	 */
	public List<SqlSentence> obtainDDLMigrateColumn(NativeSimpleObjectProperty oldProp,
			String tableSourceName,
			String domainName,
			String rangeName,
			ComponentProvider dcp) throws Exception {

		String colName = "";
		List<SqlSentence> cSQL = new LinkedList<SqlSentence>();

		// oldProp must have a column. The column's name becomes the template's field key and
		// replaces the empty initial value.
		colName = oldProp.getColumn().getOneName();

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("tableName", getOneName());
		velocityContext.put("tableSource", tableSourceName);
		velocityContext.put("field", colName);
		velocityContext.put("nameColPos", domainName);
		velocityContext.put("about", "INTERNAL_PK");
		velocityContext.put("domain", domainName);
		velocityContext.put("range", rangeName);
		LOG.debug("tableName: " + getOneName());
		LOG.debug("field: " + colName);
		LOG.debug("tableSource: " + tableSourceName);
		String sql = dcp.getVmHelper().mergeTemplate("schema/migrate-to-multiple-datatype-table.vm", velocityContext);
		cSQL.add(new SqlSentence(SqlType.UPDATE, sql));

		return cSQL;
	}

}
