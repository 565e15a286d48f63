/*
 * Maps a design-model index onto a database index bean and turns that bean into CREATE INDEX or
 * DROP INDEX statements through Velocity templates. The bean's name, unique flag, add-primary-key
 * flag and ordered column list live in the RDF bean space. A generateFromOwlSchema variant must
 * fill them before the DDL methods read them. obtainDDLCreateIndex compares the index with the old
 * table's indexes through equals, which ignores the name and looks only at structure. It then
 * renames the bean, so a later drop statement uses that settled name.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.model2.beans.OrderElement;
import com.fenterix.model2.beans.Property;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.SqlType;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Index;
import com.fenterix.scomp.model.beans.map.impl.NativeClassTable;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AbstractIndex.
 */
public abstract class AbstractIndex extends AbstractRdfBean implements
        Index {

    /** The logger. */
    private static final Logger LOG = LoggerFactory.getLogger( AbstractIndex.class );

    /**
     * Instantiates a new abstract index.
     * @param pBeanSpace
     *            the p bean space
     * @param pIdentity
     *            the p identity
     */
	protected AbstractIndex(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

    /**
     * Instantiates a new abstract index.
     * @param pBeanSpace
     *            the p bean space
     */
	protected AbstractIndex(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

    /**
     * Copies the model index's name and unique flag and attaches a new, empty order-element list.
     * It then resolves each model order element against this class's mapped properties by the pair
     * (property URI, class URI). Only properties that resolve to a SimpleProperty become columns.
     * Others are logged and skipped, so the index can end up with fewer columns than the model
     * index, or with none.
     */
    @Override
    public void generateFromOwlSchema(final com.fenterix.model2.beans.Class pModelClass,
            final com.fenterix.model2.beans.Index pModelIndex,
            final ComponentProvider cp) throws Exception {
        setName(pModelIndex.getOneName());
        setUnique(pModelIndex.getUnique());

        AbstractListOrderElements props = (AbstractListOrderElements) this
                .getSpace().newBean(R2bHelper.C_PM_LIST_ORDER_ELEMENTS );
        this.setIndexProperties(props);
        // A missing add-primary-key flag counts as false, and the flag is always written here, so
        // the bean never leaves it unset.
        if (pModelIndex.hasAddPrimaryKey() && pModelIndex.getAddPrimaryKey()) {
            setAddPrimaryKey(true);
         } else {
            setAddPrimaryKey(false);
         }
       // Model order is kept, and this matters because equals compares columns by position.
       for (OrderElement oe : pModelIndex.getIndexProperties().getElements()) {
            Property modelProp = oe.getOrderProperty();
            String propUri = modelProp.getIdentity().asURIRef().getURI();
            com.fenterix.scomp.model.beans.map.impl.Property prop = 
                cp.getNewMapUtils().getPropertyByDesignUriRef(propUri, pModelClass.getIdentity().asURIRef().getURI());
            if (prop != null) {
                if (prop instanceof SimpleProperty) {
                    com.fenterix.scomp.model.beans.map.impl.OrderElement
                            mapoe = (com.fenterix.scomp.model.beans.map.impl.OrderElement) this
                                    .getSpace()
                                    .newBean(
                                            R2bHelper.C_PM_ORDER_ELEMENT);
                    props.add(mapoe);
                    mapoe.setOrderProperty((SimpleProperty) prop);
                    mapoe.setAscendingOrder(oe.getAscendingOrder());
                } else {
                    // The name logged here is the one set from the model at the top of this
                    // method, not the one obtainDDLCreateIndex may set later.
                    LOG.error("no se puede generar el índice por no ser simple una de sus propiedades. Tabla {}"
                            + " Nombre índice: {} propUri {}",
                            pModelClass.getOneName(), this.getOneName(),
                            propUri);
                }
            } else {
                LOG.error("no se puede generar el índice por no encontrarse una de las propiedades en el modelo. Tabla {}"
                        + " Nombre índice: {} propUri {}",
                        pModelClass.getOneName(), this.getOneName(),
                        propUri);
            }
        }
    }

    /**
     * Builds a single-column, non-unique, ascending index named after the given object property.
     * The add-primary-key flag is left unset, and equals reads an unset flag as false.
     */
    @Override
    public void generateFromOwlSchema(
            final NativeSimpleObjectProperty pMapProperty) throws Exception {
        setName(pMapProperty.getOneName());
        setUnique(false);

        AbstractListOrderElements props = (AbstractListOrderElements) this
                .getSpace().newBean(R2bHelper.C_PM_LIST_ORDER_ELEMENTS );
        this.setIndexProperties(props);
        com.fenterix.scomp.model.beans.map.impl.OrderElement mapoe = (com.fenterix.scomp.model.beans.map.impl.OrderElement) this
                .getSpace().newBean(R2bHelper.C_PM_ORDER_ELEMENT);
        props.add(mapoe);
        mapoe.setAscendingOrder(true);
        mapoe.setOrderProperty(pMapProperty);

    }

    /**
     * Overwrites this index's name as a lasting side effect: with a generated one when it returns
     * one CREATE statement, or with the name of the equal index that the old table already holds
     * when it returns an empty list.
     */
    @Override
    public List<SqlSentence> obtainDDLCreateIndex(
            final NativeClassTable oldCT,
            final NativeClassTable newCt,
            final ComponentProvider dcp)
                    throws Exception {
        // Stays empty when the old table already has an equal index, so an unchanged index
        // produces no DDL.
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();

        // A null old table means no earlier version exists, so a new name is always generated. A
        // non-null old table must be an AbstractNativeClassTable or the cast throws.
        Index oldIndex = oldCT == null ? null : ((AbstractNativeClassTable) oldCT).getEqualIndex(this);
        String name = oldIndex != null ? oldIndex.getOneName()
                : dcp.getDbNamesGenerator().generateIndexName( this, newCt.getOneName());
        // Whatever name the index had from generation is replaced here, so callers must read the
        // name only after this call.
        this.removeName();
        this.setName(name);
        if (oldIndex == null) {
            VelocityContext velocityContext = new VelocityContext();
            velocityContext.put( "tableName", newCt.getOneName() );
            velocityContext.put( "index", this );

            // The visibility flags go into the context only when true, so a template sees them as
            // absent otherwise. A visibility that is neither PUBLIC nor PRIVATE sets neither flag.
            if (newCt.getVisibility() == VisibilityEnum.PUBLIC) {
                velocityContext.put( "public", Boolean.valueOf( true ) );
            }
            if (newCt.getVisibility() == VisibilityEnum.PRIVATE) {
            	velocityContext.put("private", Boolean.valueOf(true));
            } 
            // The schema is passed only when it is non-blank after trimming. The tablespace
            // configuration below is only checked with isEmpty, so a whitespace-only value is
            // still passed.
            String schema = IbapInfo.getIbapDsSchema();
            if (schema != null && !schema.trim().isEmpty()) {
                velocityContext.put(
                    "schema",
                    schema);
            }
            if (IbapInfo.isIbapDsTablespacesRequired()) {
                velocityContext.put(
                    "tablespace",
                    dcp.getProject().getPersistenceConf().getIndexesTablespaceName());
                String tsConf = dcp.getProject().getPersistenceConf().getIndexesTablespaceConfiguration();
                if (tsConf != null && !tsConf.isEmpty()) {
                    velocityContext.put(
                        "tablespaceConfiguration",
                        tsConf);
                }
            }
            // The template gets the whole index bean, so it reads the final name, the unique flag
            // and the columns from it.
            String sql = (dcp.getVmHelper().mergeTemplate(
                    "schema/create-index.vm", velocityContext));
            cSQL.add(new SqlSentence(SqlType.CREATE_INDEX,
                    sql));
        }
        return cSQL;
    }

    /**
     * Emits a DROP statement when the new table is null or does not report containing this index;
     * otherwise it returns an empty list. The table name comes in separately because newVR may be
     * null.
     */
    @Override
    public List<SqlSentence> obtainDDLDropIndex(
            final AbstractNativeClassTable newVR,
            final String tableName,
            final ComponentProvider dcp)
                    throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
        if ((newVR == null) || (!newVR.containsIndex(this))) {
            VelocityContext velocityContext = new VelocityContext();
            // This is the index's current name, which is the one the existing database object
            // carries.
            velocityContext.put( "indexName", this.getOneName());
            velocityContext.put( "tableName", tableName);
            String schema = IbapInfo.getIbapDsSchema();
            if (schema != null && !schema.trim().isEmpty()) {
                velocityContext.put(
                    "schema", schema);
            }
            if (IbapInfo.isIbapDsTablespacesRequired()) {
                velocityContext.put(
                    "tablespace",
                    dcp.getProject().getPersistenceConf().getIndexesTablespaceName());
                String tsConf = dcp.getProject().getPersistenceConf().getIndexesTablespaceConfiguration();
                if (tsConf != null && !tsConf.isEmpty()) {
                    velocityContext.put(
                        "tablespaceConfiguration",
                        tsConf);
                }
            }
            String sql = (dcp.getVmHelper().mergeTemplate(
                    "schema/drop-index.vm", velocityContext));
            cSQL.add(new SqlSentence(SqlType.DROP_INDEX, sql));
        }
        return cSQL;
    }

    /**
     * Two indexes are equal when their unique flags, their effective add-primary-key flags and
     * their ordered columns all match; the names are ignored. For example, (a asc, b desc) named X
     * equals the same columns named Y, but not (b desc, a asc).
     */
    @Override
    public boolean equals(Object o) {
        try {

            if (!(o instanceof AbstractIndex)) {
                return false;
            }
            AbstractIndex r = (AbstractIndex) o;

            // A null unique flag on r makes this call throw, and the catch turns that into false.
            if (!r.getUnique().equals(this.getUnique())) {
                return false;
            }

            // A missing flag and a false flag compare as equal.
            boolean rPK = (r.hasAddPrimaryKey() && r.getAddPrimaryKey());
            boolean pk =  (this.hasAddPrimaryKey() && this.getAddPrimaryKey());
            if (rPK != pk) {
                return false;
            }

            // Checking the size first guarantees that lp.next() below never runs past r's
            // elements.
            if (this.getIndexProperties().size() != r.getIndexProperties().size()) {
                return false;
            }
            Iterator<com.fenterix.scomp.model.beans.map.impl.OrderElement> lp = r
                    .getIndexProperties().getElements().iterator();
            for (com.fenterix.scomp.model.beans.map.impl.OrderElement oe : this.getIndexProperties()
                    .getElements()) {
                if (!oe.equals(lp.next())) {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any failure during the comparison is logged as a warning and treated as not equal,
            // not propagated.
            AbstractIndex.LOG.warn("problemas con los índices", e);
            return false;
        }
        return true;
    }
}
