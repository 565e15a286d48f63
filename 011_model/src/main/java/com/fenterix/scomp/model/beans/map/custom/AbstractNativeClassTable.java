/*
 * Represents one database table of a natively stored class for a single visibility, public or
 * private. It owns the table's index list and renders SQL through Velocity templates from the
 * component provider. generateFromOWLSchema must run first, because it creates the empty index
 * list that generateIndex and generateOpIndices fill. The DDL methods cover creating the table
 * and, depending on the database and visibility, an Oracle sequence and trigger or a unique index
 * on INTERNAL_ORG. They also drop removed columns, migrate data from old table-backed or relation
 * properties into simple columns, create and drop indices against the matching table in the old or
 * new project map, and drop the table. Each method returns a new list of SqlSentence in the order
 * the statements were generated.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.model2.beans.Index;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.DBNamesGenerator;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.SqlType;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeClassTable;
import com.fenterix.scomp.model.beans.map.impl.NativeMultipleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyMN;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleDatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.scomp.model.beans.map.impl.Table;
import com.fenterix.scomp.model.beans.map.impl.Visibility;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase auxiliar que implementa los métodos de la clase NativeClassTable con
 * funcionalidad específica de persistencia nativa
 */
public abstract class AbstractNativeClassTable extends AbstractNativeTable implements NativeClassTable {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractNativeClassTable.class);

    /**
     * Constructor para la clase
     *
     * @param pBeanSpace Espacio beans
     * @param pIdentity Referencia de la clase
     */
    protected AbstractNativeClassTable(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor para la clase
     *
     * @param pBeanSpace Espacio beans
     */
    protected AbstractNativeClassTable(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Generación de la clase bean en el mapa de persistencia requerido
     *
     * @param visibility Visibilidad de la clase
     */
    public void generateFromOWLSchema(VisibilityEnum visibility) {
        // The index list is created only here. generateIndex and generateOpIndices call
        // getIndices().add without a null check, so they depend on this call having run.
        super.generateFromOWLSchema();
        setVisibility(visibility);
        AbstractListIndices indices = (AbstractListIndices) getSpace().newBean(R2bHelper.C_PM_LIST_INDICES);
        setIndices(indices);
    }

    /**
     * Genera un índice
     *
     * @param modelClass
     * @param modelIndex Indice a generar
     * @param cp
     * @throws Exception
     */
    public void generateIndex(com.fenterix.model2.beans.Class modelClass, Index modelIndex, ComponentProvider cp) throws Exception {
        // The index is added to the list before it is filled from the design index, so the list
        // holds it even if generation throws.
        AbstractIndex index = (AbstractIndex) getSpace().newBean(R2bHelper.C_PM_INDEX);
        getIndices().add(index);
        index.generateFromOwlSchema(modelClass, modelIndex, cp);
    }

    public void generateOpIndices(com.fenterix.model2.beans.Class modelClass) throws Exception {
        // Every column whose property is a persistent simple object property, which is a reference
        // column, gets its own single-property index unless the list already has one for that
        // property. Calling this twice, or after explicit indices, therefore adds no duplicates.
        for (Column col : getColumns().getElements()) {
            Property prop = col.getOneProperty();
            if (prop instanceof NativeSimpleObjectProperty && prop.getPersistent()) {
                if (!((AbstractListIndices) getIndices()).existsIndexByProp((NativeSimpleObjectProperty) prop)) {
                    AbstractIndex index = (AbstractIndex) getSpace().newBean(R2bHelper.C_PM_INDEX);
                    getIndices().add(index);
                    index.generateFromOwlSchema((NativeSimpleObjectProperty) prop);
                }
            }

        }
    }

    /**
     * <ol>
     * <li>Create table</li>
     * <li>If proceed: Create sequence if oracle and trigger if oracle</li>
     * <li>If proceed: Create Uniq Index if private table</li>
     * </ol>
     *
     * @param dcp
     * @param visibility
     * @param enumerated
     * @return
     */
    public List<SqlSentence> obtainDLLCreateTable(ComponentProvider dcp, Visibility visibility, boolean enumerated) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
        // One context carries the table and optional schema and tablespace settings into the
        // templates. A null or blank schema leaves the key unset, so the template gets no schema
        // value.
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("table", this);

        String schema = IbapInfo.getIbapDsSchema();
        if (schema != null && !schema.trim().isEmpty()) {
            velocityContext.put("schema", schema);
        }
        // Tablespace values are supplied only when the data source requires them. The extra
        // configuration string is added only when it is non-empty.
        if (IbapInfo.isIbapDsTablespacesRequired()) {
            velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getDataTablespaceName());
            String tsConf = dcp.getProject().getPersistenceConf().getDataTablespaceConfiguration();
            if (tsConf != null && !tsConf.isEmpty()) {
                velocityContext.put("tablespaceConfiguration", tsConf);
            }
        }

        // The public flag and the enumerated flag, stored under the key individuals, are passed to
        // the create-table template.
        velocityContext.put("public", visibility == VisibilityEnum.PUBLIC);
        velocityContext.put("individuals", enumerated);

        String sql = dcp.getVmHelper().mergeTemplate("schema/create-table.vm", velocityContext);
        cSQL.add(new SqlSentence(SqlType.CREATE_TABLE, sql));

        // Oracle public tables also get a sequence and a trigger. Their names are generated from
        // the table name, stored on this bean, and read back into the same context that still
        // holds the table and schema.
        if (visibility == VisibilityEnum.PUBLIC && dcp.getDatabaseType() == DatabaseType.ORACLE) {
            setAboutSequence(dcp.getDbNamesGenerator().generateAboutSequenceName(getOneName()));
            velocityContext.put("sequenceName", getOneAboutSequence());
            sql = dcp.getVmHelper().mergeTemplate("schema/create-sequence-about.vm", velocityContext);
            cSQL.add(new SqlSentence(SqlType.CREATE_SEQUENCE, sql));

            setAboutTriggerName(dcp.getDbNamesGenerator().generateAboutTriggerName(getOneName()));
            velocityContext.put("triggerName", getOneAboutTriggerName());
            sql = dcp.getVmHelper().mergeTemplate("schema/create-trigger-about.vm", velocityContext);
            cSQL.add(new SqlSentence(SqlType.CREATE_TRIGGER, sql));
        }

        if (visibility == VisibilityEnum.PRIVATE) {
            // A new context is used so that keys from table creation, such as the tablespace, do
            // not reach the index template. The unique index is on INTERNAL_ORG and uses the
            // indexes tablespace, not the data tablespace.
            velocityContext = new VelocityContext();

            velocityContext.put("tableName", getOneName());
            velocityContext.put("indexName", dcp.getDbNamesGenerator().generateVisibilityIndexName(getOneName()));
            velocityContext.put("colName", "INTERNAL_ORG");

            if (schema != null && !schema.trim().isEmpty()) {
                velocityContext.put("schema", schema);
            }

            if (IbapInfo.isIbapDsTablespacesRequired()) {
                velocityContext.put("tablespace", dcp.getProject().getPersistenceConf().getIndexesTablespaceName());
                String tsConf = dcp.getProject().getPersistenceConf().getIndexesTablespaceConfiguration();
                if (tsConf != null && !tsConf.isEmpty()) {
                    velocityContext.put("tablespaceConfiguration", tsConf);
                }
            }

            sql = dcp.getVmHelper().mergeTemplate("schema/create-unique-index.vm", velocityContext);
            cSQL.add(new SqlSentence(SqlType.CREATE_INDEX, sql));
        }
        return cSQL;
    }

    /**
     * <ol>
     * <li>Drop the columns of the old table that no longer exist</li>
     * <li>If the database has sequences: Drop their autogenerated sequence</li>
     * </ol>
     *
     * @param oldTable
     * @param dcp
     * @return
     */
    public List<SqlSentence> obtainDDLDropColumnTable(Table oldTable, ComponentProvider dcp) throws Exception {
        // A column of the old table is dropped when no column of this table has the same SQL name.
        // For example, if the old table has A, B and C and this one has A and C, one
        // ALTER_TABLE_DROP is produced, for B. If oldTable has no column list, the result is
        // empty.
        List<SqlSentence> cSQL = new ArrayList<SqlSentence>();
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("table", this);

        String schema = IbapInfo.getIbapDsSchema();
        if (schema != null && !schema.trim().isEmpty()) {
            velocityContext.put("schema", schema);
        }

        //Delete COLUMN
        if (oldTable.getColumns() != null) {
            for (Column oldColumn : oldTable.getColumns().getElements()) {
                if (DBNamesGenerator.getColumnBySQLName(this, oldColumn.getOneName()) == null) {
                    velocityContext.put("col", oldColumn);
                    String sql = dcp.getVmHelper().mergeTemplate("schema/alter-table-drop.vm", velocityContext);
                    cSQL.add(new SqlSentence(SqlType.ALTER_TABLE_DROP, sql));
                    if (oldColumn.getOneProperty() instanceof NativeSimpleDatatypeProperty) {
                        NativeSimpleDatatypeProperty prop = (NativeSimpleDatatypeProperty) oldColumn.getOneProperty();
                        if (prop.hasAutogeneratedSequence() && dcp.getDatabaseType().hasSequences()) {
                            velocityContext.put("name", prop.getOneAutogeneratedSequence());
                            sql = dcp.getVmHelper().mergeTemplate("schema/drop-sequence.vm", velocityContext);
                            cSQL.add(new SqlSentence(SqlType.DROP_SEQUENCE, sql));
                        }
                    }
                }
            }
        }
        return cSQL;
    }

    /**
     * Builds one UPDATE that copies values into this table's new simple column from wherever the
     * old property kept them. The template key values depend on the old shape: a multi-valued
     * datatype table with DOMAIN and RANGE columns, the range class's table for an
     * inverse-functional property, or an M:N join table. For any other shape, only tableName and
     * field are set.
     */
    public List<SqlSentence> obtainDDLMigrateColumn(SimpleProperty prop, Property oldProp, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new ArrayList<SqlSentence>();
        MapUtils oldMapUtils = dcp.getOldMapUtils();
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("tableName", this.getOneName());
        velocityContext.put("field", prop.getColumn().getOneName());

        if (oldProp instanceof NativeMultipleDatatypeProperty) {
            velocityContext.put("tableSource", ((AbstractNativeMultipleDatatypeProperty) oldProp).getTable().getOneName());
            velocityContext.put("fieldSource", "RANGE");
            velocityContext.put("pkSource", "DOMAIN");
            velocityContext.put("pk", "INTERNAL_PK");
        }
        if (prop instanceof NativeSimpleObjectProperty && oldProp instanceof NativeObjectPropertyInverseFunctional) {
            // The source is the old table of the range class at the old property's visibility. The
            // value is that table's qualified INTERNAL_PK, and pkSource is the inverse property's
            // column that points back to a row of this table.
            NativeClassTable oldClassTable = oldMapUtils.getClassTable(((NativeObjectPropertyInverseFunctional) oldProp).getObjectRange().getDesignUriRef(), ((NativeObjectPropertyInverseFunctional) oldProp).getVisibility());
            String tableSource = oldClassTable.getOneName();
            velocityContext.put("tableSource", tableSource);
            velocityContext.put("fieldSource", tableSource + ".INTERNAL_PK");
            velocityContext.put("pkSource", ((NativeSimpleObjectProperty) ((NativeObjectPropertyInverseFunctional) oldProp).getInverseOf()).getColumn().getOneName());
            velocityContext.put("pk", this.getOneName() + ".INTERNAL_PK");
        }
        else if (prop instanceof NativeSimpleObjectProperty && oldProp instanceof NativeObjectPropertyMN) {
            // An old M:N property kept a join table. Its range and domain columns act as value and
            // key sources.
            String tableSource = ((NativeObjectPropertyMN) oldProp).getTable().getOneName();
            velocityContext.put("tableSource", tableSource);
            velocityContext.put("fieldSource", ((NativeObjectPropertyMN) oldProp).getColRange().getOneName());
            // nameColPos is set only in the M:N case, to the domain column, which is also used as
            // pkSource.
            velocityContext.put("nameColPos", ((NativeObjectPropertyMN) oldProp).getColDomain().getOneName());
            velocityContext.put("pkSource", ((NativeObjectPropertyMN) oldProp).getColDomain().getOneName());
            velocityContext.put("pk", this.getOneName() + ".INTERNAL_PK");
        }

        String sql = dcp.getVmHelper().mergeTemplate("schema/migrate-to-simple-datatype-table.vm", velocityContext);
        cSQL.add(new SqlSentence(SqlType.UPDATE, sql));
        return cSQL;
    }

    /**
     * For each column, this looks up the property with the same design URI inside the old class.
     * Data is migrated only when that old property had the same visibility, so it lived in this
     * table's counterpart, and was one of the three table-backed or relation kinds. oldResource is
     * read for every column, so it must be non-null whenever the table has columns.
     */
    public List<SqlSentence> obtainDLLModifyDataTable(NativeClass resource, AbstractNativeClass oldResource, ComponentProvider dcp) throws Exception {
        NativeProperty oldProp = null;
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
        MapUtils oldMapUtils = dcp.getOldMapUtils();

        for (Column col : this.getColumns().getElements()) {
            oldProp = (NativeProperty) oldMapUtils.getPropertyByDesignUriRef(col.getOneProperty().getDesignUriRef(), oldResource.getDesignUriRef());
            if (oldProp != null && oldProp.getVisibility().equals(this.getVisibility())) {
                if (oldProp instanceof NativeMultipleDatatypeProperty || oldProp instanceof NativeObjectPropertyInverseFunctional || oldProp instanceof NativeObjectPropertyMN) {
                    cSQL.addAll(obtainDDLMigrateColumn((SimpleProperty) col.getOneProperty(), oldProp, dcp));
                }
            }
        }

        return cSQL;
    }

    public List<SqlSentence> obtainDDLCreateIndices(AbstractNativeClass oldResource, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();

        NativeClassTable oldVR = null;
        if (oldResource != null) {
            // oldVR stays null when there is no old class. Each index then decides its own create
            // statement against the old table of the same visibility.
            oldVR = dcp.getOldMapUtils().getClassTable(oldResource.getDesignUriRef(), getVisibility());
        }
        for (com.fenterix.scomp.model.beans.map.impl.Index index : getIndices().getElements()) {
            cSQL.addAll(((AbstractIndex) index).obtainDDLCreateIndex(oldVR, this, dcp));
        }

        return cSQL;
    }

    public List<SqlSentence> obtainDDLDropIndices(AbstractNativeClass newResource, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();

        AbstractNativeClassTable newVR = null;
        if (newResource != null) {
            // newVR stays null when the class is absent from the new map. Each index decides its
            // drop by comparing with the new table, and receives this table's name.
            newVR = dcp.getNewMapUtils().getClassTable(newResource.getDesignUriRef(), getVisibility());
        }
        for (com.fenterix.scomp.model.beans.map.impl.Index index : getIndices().getElements()) {
            cSQL.addAll(((AbstractIndex) index).obtainDDLDropIndex(newVR, getOneName(), dcp));
        }

        return cSQL;
    }

    @Override
    public List<SqlSentence> obtainDropDDL(ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = super.obtainDropDDL(dcp);
        // Oracle public tables also drop the about sequence. Its name is formed here by prefixing
        // SA_ to the table name.
        if (getVisibility() == VisibilityEnum.PUBLIC && dcp.getDatabaseType() == DatabaseType.ORACLE) {
            VelocityContext velocityContext = new VelocityContext();
            velocityContext.put("name", "SA_" + getOneName());
            String sql = dcp.getVmHelper().mergeTemplate("schema/drop-sequence.vm", velocityContext);
            cSQL.add(new SqlSentence(SqlType.DROP_SEQUENCE, sql));
        }
        return cSQL;
    }

    public boolean containsIndex(com.fenterix.scomp.model.beans.map.impl.Index index) {
        return getEqualIndex(index) != null;
    }

    /** This table's index equal to the given one, or null. */
    public com.fenterix.scomp.model.beans.map.impl.Index getEqualIndex(com.fenterix.scomp.model.beans.map.impl.Index index) {
        for (com.fenterix.scomp.model.beans.map.impl.Index ind : getIndices().getElements()) {
            if (ind.equals(index)) {
                return ind;
            }
        }
        return null;
    }

    public boolean isPublic() {
        return getVisibility() == VisibilityEnum.PUBLIC;
    }
}
