/*
 * Binds a client bean space that holds one CSQL query to the persistence mapping, so that SQL
 * templates can be filled from it. `scomp` must run first: it sets the shared fields `query`,
 * `queryUtils`, `schema` and `mapResource` that every other public method reads. Its main pass,
 * `addQueryExtensions`, resolves map properties first, then groups each resource's properties into
 * public or private visibility resources with table names and aliases. It then fills column names,
 * column types and datatype ranges on those properties and finally sets read-only, construct,
 * primary-key, group-by, simple-value and cacheable data. `getSelectContext` and
 * `getDeleteContext` then expose the annotated query to Velocity templates.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.DataSourceProvider;
import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.clerk.persistence.map.custom.AbstractNativeClass;
import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.clerk.persistence.map.impl.DatatypeProperty;
import com.fenterix.clerk.persistence.map.impl.InverseFunctionalProperty;
import com.fenterix.clerk.persistence.map.impl.LegacyClass;
import com.fenterix.clerk.persistence.map.impl.LegacySimpleObjectProperty;
import com.fenterix.clerk.persistence.map.impl.NativeClass;
import com.fenterix.clerk.persistence.map.impl.NativeMultipleDatatypeProperty;
import com.fenterix.clerk.persistence.map.impl.NativeObjectPropertyMN;
import com.fenterix.clerk.persistence.map.impl.NativeProperty;
import com.fenterix.clerk.persistence.map.impl.SimpleProperty;
import com.fenterix.clerk.persistence.map.impl.Table;
import com.fenterix.clerk.persistence.map.impl.Visibility;
import com.fenterix.clerk.persistence.map.impl.VisibilityEnum;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.csql.beans.ComplexProperty;
import com.fenterix.scomp.csql.beans.CountProperty;
import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.GroupByElement;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.Individual;
import com.fenterix.scomp.csql.beans.IndividualDescriptionProperty;
import com.fenterix.scomp.csql.beans.IndividualIdProperty;
import com.fenterix.scomp.csql.beans.IndividualNameProperty;
import com.fenterix.scomp.csql.beans.IndividualProperty;
import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.scomp.csql.beans.ModelElement;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Parameter;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.RelationalExpression;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.cme.IdProperty;
import com.fenterix.scomp.csql.beans.cme.OrderProperty;
import com.fenterix.scomp.csql.beans.cre.HasDatatypeRange;
import com.fenterix.scomp.csql.beans.cre.HasIsStringValue;
import com.fenterix.scomp.csql.beans.cre.ListPKColumns;
import com.fenterix.scomp.csql.beans.cre.PKColumn;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.scomp.csql.beans.custom.AbstractComplexProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractDatatypeProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractDerivedProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractLiteralConstant;
import com.fenterix.scomp.csql.beans.custom.AbstractObjectProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the state of one transformation in instance fields, so each call to scomp overwrites what
 * the previous call left behind.
 */
public class BeanSpaceGenerator {

    private final static Logger LOG = LoggerFactory.getLogger(BeanSpaceGenerator.class);

    /**
     * Resolved once, when the class loads, from the service manager; it is used only to find the
     * document that owns a model class.
     */
    private static GlobalModelFacade GMF = ServiceManager.INSTANCE.getService(GlobalModelFacade.class);

    /**
     * Mapping model passed to the constructor; it is searched by design URI to turn model classes
     * and properties into tables and columns.
     */
    private MapSpace mapSpace;

    /**
     * The space being rewritten in place; new visibility-resource, list and primary-key beans are
     * created in it, and scomp returns this same object.
     */
    protected RdfBeanSpace querySpace;

    protected Query query;

    private QueryUtils queryUtils;

    /**
     * Map class of the query's root resource; whether it is a LegacyClass or a NativeClass decides
     * the key column type, the legacy ID and the primary-key handling below.
     */
    private com.fenterix.clerk.persistence.map.impl.Class mapResource;

    private DataSourceProvider queryExecutor;

    /**
     * Data-source alias read at the start of scomp; when it is non-empty it is put in front of
     * every table name as "schema.table".
     */
    private String schema;

    public BeanSpaceGenerator(DataSourceProvider aQueryExecutor, MapSpace aMapSpace) {
        queryExecutor = aQueryExecutor;
        mapSpace = aMapSpace;
    }

    /**
     * Returns null when the root model class is explicitly marked non-persistent, is not a
     * stored-procedure result, and the query has no stored procedure. It throws
     * TransformationException when the model class or its map class cannot be found. Otherwise it
     * returns the input space after rewriting it.
     */
    public RdfBeanSpace scomp(RdfBeanSpace aClientSpace, Document doc) throws Exception {
        querySpace = aClientSpace;
        schema = IbapInfo.getIbapDsAlias();
        // The space must hold at least one query bean; only the first is used, and with none
        // next() throws NoSuchElementException.
        query = (Query) aClientSpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();
        query.setNamespace(((AbstractDocument) doc).getRuntimeNamespace());
        queryUtils = new QueryUtils(aClientSpace, query, mapSpace, queryExecutor);

        com.fenterix.model2.beans.Class modelClass = query.getResource().getModelClass();
        if (modelClass == null) {
            throw new TransformationException("resource inidentificable. query " + query.getOneName());
        }

        // An unset persistent flag counts as persistent. Only an explicit false, with neither
        // stored-procedure exception, makes the query skipped.
        if (modelClass.hasPersistent() && !modelClass.getPersistent()
                && !(modelClass.hasIsStoredProcedureResult() && modelClass.getOneIsStoredProcedureResult())
                && !query.hasStoredProcedure()) {
            return null;
        }

        mapResource = mapSpace.getClassByDesignUriRef(modelClass.getIdentity().asURIRef());

        if (mapResource == null) {
            throw new TransformationException("resource inidentificable. query " + query.getOneName());
        }

        // Non-persistent parts are pruned only for ordinary queries; stored-procedure queries and
        // results keep every property.
        if (!query.hasStoredProcedure() && !(modelClass.hasIsStoredProcedureResult() && modelClass.getOneIsStoredProcedureResult())) {
            QueryCleaner.removeNonPersistent(query, query.getResource());
        }


        // Orphans are removed before the extensions are added, and model references are removed
        // only afterwards, because addQueryExtensions still reads model classes, model properties
        // and model individuals from these beans.
        QueryCleaner.removeOrphans(aClientSpace);
        addQueryExtensions();
        QueryCleaner.removeModelReferences(aClientSpace);
        return aClientSpace;
    }

    private void addQueryExtensions() throws Exception {

        // Resets the static alias counters so that the table and column aliases handed out below
        // start over for this query.
        AliasNameGenerator.reset();

        // An unset distinct flag becomes an explicit false, so templates always find a value.
        if (!query.hasDistinct()) {
            query.setDistinct(false);
        }

        Resource res = query.getResource();
        res.setReadOnly(false);

        // For a rows query, a requested IdProperty is turned into the idAsProperty flag: it is
        // taken out of the property list and out of the space, so it is never emitted as an
        // ordinary column.
        if (query.hasRowsQuery() && query.getRowsQuery()) {
            IdProperty idp = queryUtils.getIdProperty(res);
            if (idp == null) {
                res.setIdAsProperty(false);
            } else {
                res.getProperties().remove(idp);
                querySpace.remove(idp);
                res.setIdAsProperty(true);
            }
        }

        // Legacy keys are read as strings and native keys as integers; any other map class leaves
        // the column type unset.
        if (mapResource instanceof LegacyClass) {
            query.addLegacyID(((LegacyClass) mapResource).getLegacyID());
            res.setColumnType(ColumnTypeEnum.STRING);
        } else if (mapResource instanceof NativeClass) {
            res.setColumnType(ColumnTypeEnum.INT);
        }

        //set database type
        DatabaseType dt;
        // A lookup failure and a null result both end in a RuntimeException that names the query,
        // so a wrong data-source configuration stops the run here.
        try {
            dt = queryUtils.getDatabaseType();
        } catch (Exception e) {
            throw new RuntimeException("can't find database type for query " + query.getOneName() + " Please look at your database configuration", e);
        }
        if (dt == null) {
            throw new RuntimeException("can't find database type for query " + query.getOneName() + " Please look at your database configuration");
        }
        query.setDatabaseType(dt.getProductName());


        // set properties to mapProperties
        setMapProperties();

        // Runs after setMapProperties, because the visibility grouping inside addVrProperties
        // reads each property's map property. Each resource gets its owning document's local name
        // and its map class.
        for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CSQL_I_RESOURCE)) {
            IResource iRes = (IResource) bean;
            Document doc = GMF.getDocumentFromElement(iRes.getModelClass());
            iRes.setDocument(doc.getIdentity().asURIRef().getLocalName());

            com.fenterix.clerk.persistence.map.impl.Class mapClass = null;
            mapClass = mapSpace.getClassByDesignUriRef(iRes.getModelClass().getIdentity().asURIRef());
            iRes.setMapClass(mapClass);

            // A resource over an enumerated native class becomes read-only and gets an extra,
            // non-constructed id property bound to the class's individual-id map property. When
            // the resource is itself a group-by element, that id property is grouped too, so the
            // extra column stays legal in a grouped select.
            if (mapClass instanceof NativeClass && ((NativeClass) mapClass).hasEnumerated() && ((NativeClass) mapClass).getEnumerated()) {
                iRes.setReadOnly(true);
                IndividualIdProperty idProp = (IndividualIdProperty) querySpace.newBean(R2bHelper.C_CSQL_INDIVIDUAL_ID_PROPERTY);
                iRes.getProperties().add(idProp);
                iRes.addIndividualIdProperty(idProp);
                idProp.setConstruct(false);
                idProp.setMapProperty(((NativeClass) mapClass).getOneIndividualIdProperty());
                if (query.hasGroupBy()) {
                    for (GroupByElement gbe : query.getGroupBy().getElements()) {
                        if (gbe.getIdentity().equals(iRes.getIdentity())) {
                            query.getGroupBy().add(idProp);
                            break;
                        }
                    }
                }
            }

            // Like the id property above, an order property is consumed into a flag: ordered is
            // true and the property is taken out of the list and the space.
            OrderProperty op = queryUtils.getOrderProperty(iRes);
            if (op != null) {
                iRes.setOrdered(true);
                iRes.getProperties().remove(op);
                querySpace.remove(op);
            } else {
                iRes.setOrdered(false);
            }

            // Visibility resources and the derived-properties flag are built only for map classes
            // that are explicitly persistent.
            if (mapClass.hasPersistent() && mapClass.getPersistent()) {
                addVrProperties(iRes);
                addDerivedProperties(iRes);
            }
        }


        // For a stored-procedure result, every property's column type and datatype range come
        // straight from its mapped DatatypeProperty. The casts therefore require that all
        // properties of such a query are datatype properties.
        if (res.getModelClass().hasIsStoredProcedureResult() && res.getModelClass().getOneIsStoredProcedureResult()) {
            for (Property prop : querySpace.<Property>getBeansByType(R2bHelper.C_CSQL_PROPERTY)) {
                DatatypeProperty mapProp = ((DatatypeProperty) prop.getMapProperty());
                prop.setColumnType(QueryUtils.getColumnType(mapProp.getDatatypeRange()));
                ((com.fenterix.scomp.csql.beans.DatatypeProperty) prop).setDatatypeRange(mapProp.getDatatypeRange());
            }
        }

        // Fills SQL data for each visibility resource created by addVrProperties. Each of its
        // properties gets a column alias, and then a column type, a datatype range and a qualified
        // column name that depend on the kind of property.
        for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CRE_VISIBILITY_RESOURCE)) {
            VisibilityResource vr = (VisibilityResource) bean;

            for (Property prop : vr.getVrProperties().getElements()) {
                // The alias is assigned before the type dispatch, so a property of a kind matched
                // by no branch still gets a column alias.
                String alias = AliasNameGenerator.nextColumnAlias();
                prop.setColAlias(alias);
                if (prop instanceof ModelProperty) {
                    processModelProperty((ModelProperty) prop, vr);
                } else if (prop instanceof IndividualProperty) {
                    // Individual properties are always read as strings. For example, a table alias
                    // t and a mapped column NAME give the column name t.NAME.
                    IndividualProperty iop = (IndividualProperty) prop;
                    iop.setColumnType(ColumnTypeEnum.STRING);
                    ((HasDatatypeRange) prop).setDatatypeRange(XSD.STRING.getURI());
                    iop.setIsSimple(true);
                    iop.setSimpleColName(((SimpleProperty) prop.getMapProperty()).getColumn().getOneName());
                    iop.setColName(vr.getTableAlias() + "." + prop.getSimpleColName());
                } else if (prop instanceof ComplexProperty) {
                    // A complex property's custom datatype is reduced to its primitive base, and
                    // both the XSD range and the column type come from that base.
                    ComplexProperty cp = (ComplexProperty) prop;
                    cp.setPropRuntimeUriRef(((AbstractComplexProperty) prop).getRuntimeUriRef());
                    prop.setIsSimple(true);
                    BasicDatatypeEnum baseDT = GlobalExtendedDatatypeFacade.getPrimitiveBase(cp.getDatatype());
                    cp.setDatatypeRange(baseDT.getXsdType());
                    prop.setColumnType(QueryUtils.getColumnType(baseDT));
                } else if (prop instanceof CountProperty) {
                    ((CountProperty) prop).setPropRuntimeUriRef(queryUtils.getDerivedPropertyRuntimeUriRef(((AbstractDerivedProperty) prop)));
                    // A count always gives an integer column, whatever property it counts.
                    prop.setIsSimple(true);
                    ((DerivedProperty) prop).setDatatypeRange(XSD.INT.getURI());
                    prop.setColumnType(ColumnTypeEnum.INT);
                } else if (prop instanceof DerivedProperty) {
                    ((DerivedProperty) prop).setPropRuntimeUriRef(queryUtils.getDerivedPropertyRuntimeUriRef(((AbstractDerivedProperty) prop)));
                    // For a derived property, the qualified column name is set on the model
                    // property it wraps, not on the derived property, while the datatype range and
                    // column type come from the derived property's own map property.
                    prop.setIsSimple(true);
                    ((DerivedProperty) prop).getModelProperty().setColName(vr.getTableAlias() + "." + ((SimpleProperty) prop.getMapProperty()).getColumn().getOneName());
                    ((DerivedProperty) prop).setDatatypeRange(((DatatypeProperty) prop.getMapProperty()).getDatatypeRange());
                    prop.setColumnType(prop.getMapProperty().getColumn().getColumnType());
                }
            }
            // Copies the mapped datatype range onto every datatype property and gives object
            // properties a default readOnly of false. Repeating this for each visibility resource
            // writes the same values again.
            for (Property prop : querySpace.<Property>getBeansByType(R2bHelper.C_CSQL_PROPERTY)) {
                if (prop instanceof com.fenterix.scomp.csql.beans.DatatypeProperty) {
                    if (prop.getMapProperty() instanceof DatatypeProperty) {
                        ((com.fenterix.scomp.csql.beans.DatatypeProperty) prop).setDatatypeRange(((DatatypeProperty) prop.getMapProperty()).getDatatypeRange());
                    }
                }
                if (prop instanceof ObjectProperty) {
                    if (!((ObjectProperty) prop).hasReadOnly()) {
                        ((ObjectProperty) prop).setReadOnly(Boolean.FALSE);
                    }
                }
            }

            // Each individual keeps only the local name of its design URI.
            for (RdfBean indBean : querySpace.getBeansByType(R2bHelper.C_CSQL_INDIVIDUAL)) {
                Individual ind = (Individual) indBean;
                ind.setIndividualDesignLocalName(ind.getModelIndividual().getIdentity().asURIRef().getLocalName());
            }
        }

        // Parameters and literal constants both sit as the second argument of a comparison;
        // addIsStringValue decides their quoting from the first argument.
        for (RdfBean aBean : querySpace.getBeansByType(R2bHelper.C_CSQL_PARAMETER)) {
            addIsStringValue((Parameter) aBean);
        }
        for (RdfBean aBean : querySpace.getBeansByType(R2bHelper.C_CSQL_LITERAL_CONSTANT)) {
            addIsStringValue((AbstractLiteralConstant) aBean);
        }

        // An object property over a native class is read-only when that class holds auxiliary
        // data, is enumerated, or the property is marked read-only. Because of the instanceof
        // guard, the last test counts only for native classes.
        for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CSQL_OBJECT_PROPERTY)) {
            ObjectProperty op = (ObjectProperty) bean;
            com.fenterix.clerk.persistence.map.impl.Class mapOP = op.getMapClass();
            if (mapOP instanceof NativeClass && ((((((NativeClass) mapOP).hasAuxiliarData()) && ((NativeClass) mapOP).getAuxiliarData())
                    || ((NativeClass) mapOP).getEnumerated()) || ((AbstractObjectProperty) op).getExtendedIsReadOnly())) {
                op.setReadOnly(true);
            }

            if (!((AbstractObjectProperty) op).getExtendedIsConstruct()) {
                op.setConstruct(false);
            }

            // A legacy object property with selected columns has no INTERNAL_PK and is identified
            // by its primary-key columns instead.
            if (mapOP instanceof LegacyClass && ((ObjectProperty) op).hasProperties() && ((ObjectProperty) op).getProperties().size() > 0) {
                addResourcePK((IResource) op);
            }
        }

        // A legacy root with properties is keyed by its primary-key columns. Otherwise each
        // existing visibility resource of the root selects its INTERNAL_PK as the about column.
        if (mapResource instanceof LegacyClass && res.hasProperties() && res.getProperties().size() > 0) {
            addResourcePK(res);
        } else {
            if (res.hasPublicVisibilityResource()) {
                addAboutColumn(res.getOnePublicVisibilityResource());
            }
            if (res.hasPrivateVisibilityResource()) {
                addAboutColumn(res.getOnePrivateVisibilityResource());
            }
        }

        // For example, grouping by a resource with datatype properties a and b adds a and b to the
        // group-by list, each at most once, so that every selected column of a grouped resource is
        // grouped as well.
        if (query.hasGroupBy()) {
            for (GroupByElement gbe : query.getGroupBy().getElements()) {
                if (gbe instanceof IResource) {
                    for (Property prop : ((IResource) gbe).getProperties().getElements()) {
                        if (prop instanceof com.fenterix.scomp.csql.beans.DatatypeProperty) {
                            if (!query.getGroupBy().contains((com.fenterix.scomp.csql.beans.DatatypeProperty) prop)) {
                                query.getGroupBy().add((com.fenterix.scomp.csql.beans.DatatypeProperty) prop);
                            }
                        }
                    }
                }
            }
        }

        // The simple value property must be set before addCacheable, which turns caching off
        // whenever one exists.
        addSimpleValueProperty();

        addCacheable();

    }

    /**
     * Sets the column type, simple flag, table alias and column name of a model property according
     * to the kind of its map property; the qualified names use the given visibility resource's
     * table alias.
     */
    private void processModelProperty(ModelProperty prop, VisibilityResource vr) {
        if (prop instanceof ModelProperty) {
            com.fenterix.clerk.persistence.map.impl.Property mapProp = prop.getMapProperty();

            // A simple property is a column of the class's own table, so it is qualified with that
            // table's alias.
            if (mapProp instanceof com.fenterix.clerk.persistence.map.impl.SimpleProperty) {
                prop.setColumnType(mapProp.getColumn().getColumnType());
                prop.setIsSimple(true);
                prop.setSimpleColName(((SimpleProperty) mapProp).getColumn().getOneName());
                prop.setColName(vr.getTableAlias() + "." + ((SimpleProperty) mapProp).getColumn().getOneName());
            } else if (mapProp instanceof InverseFunctionalProperty) {
                com.fenterix.clerk.persistence.map.impl.Class range = ((com.fenterix.clerk.persistence.map.impl.ObjectProperty) mapProp).getObjectRange();
                if (range instanceof NativeClass && !((NativeClass) range).getEnumerated()) {
                    prop.setColumnType(ColumnTypeEnum.INT);
                } else {
                    prop.setColumnType(ColumnTypeEnum.STRING);
                }
                prop.setIsSimple(((InverseFunctionalProperty) mapProp).getIsSimple());
                if (mapProp instanceof NativeProperty) {
                    prop.setColName(((ObjectProperty) prop).getOpVisibilityResource().getTableAlias() + "." + "INTERNAL_PK");
                }
                prop.setIsMN(false);
            } else if (mapProp instanceof NativeObjectPropertyMN) {
                prop.setColumnType(mapProp.getColumn().getColumnType());
                String col = ((NativeObjectPropertyMN) mapProp).getColRange().getOneName();
                prop.setIsSimple(false);
                prop.setTableAlias(AliasNameGenerator.nextTableAlias());
                prop.setColName(prop.getTableAlias() + "." + col);
                prop.setIsMN(true);
            } else if (mapProp instanceof NativeMultipleDatatypeProperty) {
                prop.setColumnType(mapProp.getColumn().getColumnType());
                prop.setIsSimple(false);
                prop.setTableAlias(AliasNameGenerator.nextTableAlias());
                prop.setColName(prop.getTableAlias() + ".RANGE");
                prop.setIsMN(false);
            } else if (mapProp instanceof LegacySimpleObjectProperty) {
                // A legacy simple object property gets no column name here; only the IResource's
                // map class is set to the object range.
                prop.setIsSimple(true);
                ((IResource) prop).setMapClass(((LegacySimpleObjectProperty) mapProp).getObjectRange());
            } else {
                // An unknown kind of map property is only logged, and the property keeps whatever
                // column data it already had.
                LOG.error("property inidentificable {}", prop.getIdentity());
            }
        }
    }


    /**
     * For example, table alias t gives the column name t.INTERNAL_PK and the column alias
     * t_INTERNAL_PK.
     */
    private void addAboutColumn(VisibilityResource vr) {
        vr.setColName(vr.getTableAlias() + "." + "INTERNAL_PK");
        vr.setColAlias(vr.getTableAlias() + "_" + "INTERNAL_PK");
    }

    /**
     * Requires a public visibility resource and a LegacyClass map class. Each primary-key column
     * of the legacy class becomes a PKColumn named alias.column, for example t.ID, and the column
     * alias follows the same pattern as addAboutColumn.
     */
    private void addResourcePK(IResource res) throws Exception {
        VisibilityResource vr = res.getOnePublicVisibilityResource();
        LegacyClass mapRes = (LegacyClass) res.getMapClass();
        ListPKColumns lp = (ListPKColumns) querySpace.newBean(R2bHelper.C_CRE_LIST_PK_COLUMNS);
        vr.addPkColumns(lp);

        for (com.fenterix.clerk.persistence.map.impl.Property prop : mapRes.getPrimaryKeys().getElements()) {
            PKColumn pk = (PKColumn) querySpace.newBean(R2bHelper.C_CRE_PK_COLUMN);
            pk.addName(vr.getTableAlias() + "." + ((SimpleProperty) prop).getColumn().getOneName());
            lp.add(pk);
        }

        vr.setColAlias(vr.getTableAlias() + "_" + "INTERNAL_PK");
    }

    /**
     * A query with a simple value is never cacheable, and an explicit cacheable=true is kept.
     * Otherwise the query is cacheable only when every resource maps to a native class whose
     * auxiliary-data flag is true; one null, legacy or non-auxiliary class sets it to false.
     */
    private void addCacheable() throws Exception {

        if (query.hasSimpleValueProperty()) {
            query.setCacheable(false);
            return;
        }

        if (query.hasCacheable()) {
            if (query.getCacheable()) {
                return;
            }
        }
        for (RdfBean aBean : querySpace.getBeansByType(R2bHelper.C_CSQL_I_RESOURCE)) {
            IResource ires = (IResource) aBean;
            com.fenterix.clerk.persistence.map.impl.Class mapRes = ires.getMapClass();
            if (mapRes == null || (mapRes instanceof LegacyClass)) {
                query.setCacheable(false);
                return;
            } else {
                // Equivalent to "auxiliary data is unset or false"; the cast assumes that every
                // non-legacy map class is a NativeClass.
                if (!((NativeClass) mapRes).hasAuxiliarData() || ((((NativeClass) mapRes).hasAuxiliarData()) && !((NativeClass) mapRes).getAuxiliarData())) {
                    query.setCacheable(false);
                    return;
                }
            }
        }
        query.setCacheable(true);
    }

    /**
     * Finds the relational expression whose second argument is this bean by looking up the
     * statement with that bean as object. The type of the expression's first argument then decides
     * whether the value is compared as a string.
     */
    private void addIsStringValue(HasIsStringValue second_argument) throws Exception {
        second_argument.removeIsStringValue();

        Element ere = querySpace.getModel().findOne(null, R2bHelper.P_CSQL_SECOND_ARGUMENT, second_argument.getIdentity()).getSubject();
        RelationalExpression re = (RelationalExpression) queryUtils.getCsqlSpace().get(ere);
        ModelElement oe = re.getFirstArgument();

        // Resources and derived properties compare as non-strings; for datatype and complex
        // properties the decision is left to queryUtils, using the property or its primitive
        // datatype.
        if (oe instanceof IResource) {
            second_argument.setIsStringValue(false);
        } else if (oe instanceof com.fenterix.scomp.csql.beans.DatatypeProperty) {
            AbstractDatatypeProperty dp = (AbstractDatatypeProperty) oe;
            second_argument.setIsStringValue(queryUtils.isStringType(dp));
        } else if (oe instanceof ComplexProperty) {
            ComplexProperty cp = (ComplexProperty) oe;
            DT dt = GlobalExtendedDatatypeFacade.getPrimitiveDT(cp.getDatatype());
            second_argument.setIsStringValue(queryUtils.isStringType(dt));
        } else if (oe instanceof DerivedProperty) {
            second_argument.setIsStringValue(false);
        }

        // A non-string comparison also switches off case and tilde insensitivity, which only make
        // sense for text.
        if (second_argument.getIsStringValue() == false) {
            re.setIgnoreCase(false);
            re.setIgnoreTilde(false);
        }
    }

    /**
     * updates the iResource Derived properties state
     *
     * @param ir input resource
     */
    public void addDerivedProperties(IResource ir) {
        // Stops at the first derived property; an empty list leaves the flag false.
        for (Property p : ir.getProperties().getElements()) {
            if (p instanceof DerivedProperty) {
                ir.setDerivedProperties(true);
                return;
            }
        }
        ir.setDerivedProperties(false);
    }

    /**
     * Assigns every property of the resource to the visibility resource matching its visibility. For inverse
     * functional object properties the visibility resource of the object property is set as well. If no
     * visibility resource with a table exists yet, one is created for the class' maximum visibility.
     *
     * @throws Exception
     */
    private void addVrProperties(IResource iRes) throws Exception {

        for (Property p : iRes.getProperties().getElements()) {
            addVrProperty(iRes, p);
        }

        // An object property that is inverse functional is read from its own visibility resource:
        // the one for its native visibility, or the public one for other mappings.
        if (iRes instanceof ObjectProperty) {

            com.fenterix.clerk.persistence.map.impl.Property mapProperty = ((ObjectProperty) iRes).getMapProperty();
            if (mapProperty instanceof InverseFunctionalProperty) {
                if (mapProperty instanceof NativeProperty) {
                    ((ObjectProperty) iRes).setOpVisibilityResource(getVr(iRes, ((NativeProperty) mapProperty).getVisibility()));
                } else {
                    ((ObjectProperty) iRes).setOpVisibilityResource(getVr(iRes, VisibilityEnum.PUBLIC));
                }
            }
        }

        // When no visibility resource has a table name yet, one is created for the class's maximum
        // visibility. The call is made for its side effect, because getVr registers the new
        // resource on iRes. The cast requires a native map class here.
        if (!(iRes.hasPublicVisibilityResource() && iRes.getOnePublicVisibilityResource().hasTableName())
                && !(iRes.hasPrivateVisibilityResource() && iRes.getOnePrivateVisibilityResource().hasTableName())) {
            if (iRes.getProperties().size() > 0) {

                com.fenterix.clerk.persistence.map.impl.Class mapRes = iRes.getMapClass();

                Visibility vis = mapSpace.getMaxVisibility((NativeClass) mapRes);
                getVr(iRes, vis);
            }
        }
    }

    private void addVrProperty(IResource iRes, Property p) throws Exception {

        VisibilityResource vr;
        // Only native map properties carry a visibility; properties without a map property, or
        // with any other mapping, go to the public resource.
        if (p.hasMapProperty() && p.getMapProperty() instanceof NativeProperty) {
            vr = getVr(iRes, ((NativeProperty) p.getMapProperty()).getVisibility());
        } else {
            vr = getVr(iRes, VisibilityEnum.PUBLIC);
        }

        vr.getVrProperties().add(p);
    }

    /**
     * Returns the resource's existing visibility resource for the given visibility, or creates and
     * registers one. A new one gets the class table for that visibility, or the legacy table,
     * prefixed by the schema when one is set, for example S.T. An existing one is returned
     * unchanged. Only PUBLIC and PRIVATE are handled, so for any other value vr stays null.
     */
    private VisibilityResource getVr(IResource iRes, Visibility visibility) throws Exception {
        VisibilityResource vr = null;
        Object classTable = null;

        com.fenterix.clerk.persistence.map.impl.Class domain = iRes.getMapClass();

        if (domain instanceof NativeClass) {
            classTable = ((AbstractNativeClass) domain).getClassTable(visibility);
        } else {
            classTable = ((LegacyClass) domain).getTable();
        }

        switch ((VisibilityEnum) (Object) visibility) {
            case PUBLIC:
                if (iRes.hasPublicVisibilityResource()) {
                    vr = iRes.getOnePublicVisibilityResource();
                } else {
                    vr = createVR();
                    iRes.addPublicVisibilityResource(vr);
                    vr.setVisibility(com.fenterix.scomp.csql.beans.cre.VisibilityEnum.PUBLIC);
                    if (classTable != null) {
                        if (schema != null && !schema.isEmpty())
                            vr.setTableName(schema + "." + ((Table) classTable).getOneName());
                        else vr.setTableName(((Table) classTable).getOneName());
                    }
                }
                break;
            case PRIVATE:
                if (iRes.hasPrivateVisibilityResource()) {
                    vr = iRes.getOnePrivateVisibilityResource();
                } else {
                    vr = createVR();
                    iRes.addPrivateVisibilityResource(vr);
                    vr.setVisibility(com.fenterix.scomp.csql.beans.cre.VisibilityEnum.PRIVATE);
                    if (classTable != null) {
                        if (schema != null && !schema.isEmpty())
                            vr.setTableName(schema + "." + ((Table) classTable).getOneName());
                        else vr.setTableName(((Table) classTable).getOneName());
                    }
                }
                break;
        }
        return vr;
    }

    /**
     * Each new visibility resource gets an empty property list and a fresh table alias, so two
     * resources never share an alias within one query.
     */
    private VisibilityResource createVR() {
        VisibilityResource vr = (VisibilityResource) querySpace.newBean(R2bHelper.C_CRE_VISIBILITY_RESOURCE);
        ListProperties lp = (ListProperties) querySpace.newBean(R2bHelper.C_CSQL_LIST_PROPERTIES);
        vr.setVrProperties(lp);
        String alias = AliasNameGenerator.nextTableAlias();
        vr.setTableAlias(alias);
        return vr;
    }

    /**
     * True only for a non-legacy query whose class allows massive delete, has no private
     * visibility class, and has no object property with selected properties. Each of these cases
     * would need more than one table.
     */
    public boolean needsMassiveDeleteSQL() {
        if (isLegacyQuery()) {
            return false;
        }
        if ((mapResource.hasMassiveDeleteAllowed()
                && mapResource.getMassiveDeleteAllowed())) {
            if (((AbstractNativeClass) mapResource).hasPrivateVisibilityClass()) {
                return false;
            }
            for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CSQL_OBJECT_PROPERTY)) {
                ObjectProperty op = (ObjectProperty) bean;
                if (op.getProperties().size() > 0) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Needs a legacy ID that is present and not the empty string.
     */
    public boolean isLegacyQuery() {
        return query.hasLegacyID() && !("".equals(query.getOneLegacyID()));
    }

    /**
     * The template directory is chosen by the mere presence of a legacy ID, and the schema is
     * exposed only when it is not blank.
     */
    public VelocityContext getSelectContext() {
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("query", query);
        velocityContext.put("queryUtils", queryUtils);
        if (schema != null && !schema.trim().isEmpty()) {
            velocityContext.put("schema", schema);
        }
        if (query.hasLegacyID()) {
            velocityContext.put("templatesPath", "/com/fenterix/scomp/csql/legacy");
        } else {
            velocityContext.put("templatesPath", "/com/fenterix/scomp/csql");
        }

        return velocityContext;
    }

    /**
     * Unlike the select context, the template directory is always the non-legacy one.
     */
    public VelocityContext getDeleteContext() throws Exception {
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("query", query);
        velocityContext.put("queryUtils", queryUtils);
        velocityContext.put("templatesPath", "/com/fenterix/scomp/csql");
        if (schema != null && !schema.trim().isEmpty()) {
            velocityContext.put("schema", schema);
        }
        return velocityContext;
    }

    /**
     * True when nothing is grouped and the space holds at least one datatype expression or derived
     * property, which means the query yields a single aggregated value.
     */
    private boolean isSingleValueQuery() {
        return ((!query.hasGroupBy() || query.getGroupBy().getElements().isEmpty())
                && (!querySpace.getBeansByType(R2bHelper.C_CSQL_DATATYPE_EXPRESSION).isEmpty() || !querySpace.getBeansByType(R2bHelper.C_CSQL_DERIVED_PROPERTY).isEmpty()));
    }

    /**
     * Clears any previous value first, then marks the first property of the root resource as the
     * single value; with no such property nothing is set.
     */
    public void addSimpleValueProperty() throws Exception {
        query.removeSimpleValueProperty();
        if (!isSingleValueQuery()) {
            return;
        }
        List<Property> props = query.getResource().getProperties().getElements();
        if (props.isEmpty()) {
            return;
        }

        query.addSimpleValueProperty(props.iterator().next());
    }

    /**
     * Two passes are needed because the second one reads map properties that the first one set.
     * Count properties and derived properties without a model property take their parent's map
     * property. Individual names and descriptions are looked up by the domain URI plus the suffix
     * _INDIV_NAME or _INDIV_DESC.
     */
    private void setMapProperties() throws TransformationException {
        Property csqlProperty = null;
        try {
            for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CSQL_PROPERTY)) {
                csqlProperty = (Property) bean;
                if (csqlProperty instanceof ModelProperty) {
                    com.fenterix.clerk.persistence.map.impl.Property mapProperty = mapSpace.getPropertyByDesignUriRef(((ModelProperty) csqlProperty).getModelProperty().getIdentity().asURIRef().getURI(),
                            ((AbstractProperty) csqlProperty).getParent().getModelClass().getIdentity().asURIRef().getURI());
                    csqlProperty.setMapProperty(mapProperty);
                } else if (csqlProperty instanceof IndividualNameProperty) {
                    String domainDesignUriRef = ((AbstractProperty) csqlProperty).getParent().getModelClass().getIdentity().asURIRef().getURI();
                    com.fenterix.clerk.persistence.map.impl.Property mapProperty = mapSpace.getPropertyByDesignUriRef(domainDesignUriRef + "_INDIV_NAME", domainDesignUriRef);
                    csqlProperty.setMapProperty(mapProperty);
                } else if (csqlProperty instanceof IndividualDescriptionProperty) {
                    String domainDesignUriRef = ((AbstractProperty) csqlProperty).getParent().getModelClass().getIdentity().asURIRef().getURI();
                    com.fenterix.clerk.persistence.map.impl.Property mapProperty = mapSpace.getPropertyByDesignUriRef(domainDesignUriRef + "_INDIV_DESC", domainDesignUriRef);
                    csqlProperty.setMapProperty(mapProperty);
                }
            }

            for (RdfBean bean : querySpace.getBeansByType(R2bHelper.C_CSQL_PROPERTY)) {
                csqlProperty = (Property) bean;
                if (csqlProperty instanceof CountProperty) {
                    IResource parent = ((AbstractProperty) csqlProperty).getParent();
                    if (parent instanceof ObjectProperty) {
                        com.fenterix.clerk.persistence.map.impl.Property mapProperty = ((Property) parent).getMapProperty();
                        csqlProperty.setMapProperty(mapProperty);
                    }
                } else if (csqlProperty instanceof DerivedProperty) {
                    com.fenterix.clerk.persistence.map.impl.Property mapProperty;
                    if (((DerivedProperty) csqlProperty).hasModelProperty()) {
                        mapProperty = mapSpace.getPropertyByDesignUriRef(((DerivedProperty) csqlProperty).getModelProperty().getModelProperty().getIdentity().asURIRef().getURI(),
                                ((AbstractProperty) csqlProperty).getParent().getModelClass().getIdentity().asURIRef().getURI());
                    } else {
                        mapProperty = ((Property) ((AbstractProperty) csqlProperty).getParent()).getMapProperty();
                    }
                    csqlProperty.setMapProperty(mapProperty);
                }
            }

        } catch (Exception e) {
            // csqlProperty holds the bean that was being processed, so the error names the
            // property whose lookup failed.
            throw new TransformationException("error obtaining mapProperty from csqlProperty " + csqlProperty.getIdentity(), e);
        }
    }

    /**
     * Null until scomp has run.
     */
    public Query getQuery() {
        return query;
    }

}
