/*
 * Derives SQL-building facts from a CSQL bean space, the persistence mapping (MapSpace) and a
 * DataSourceProvider. These facts are: the table aliases to block, the properties that need
 * sub-joins, private visibility tables with their join columns, runtime URI references for derived
 * properties, column types for XSD types, and the target database type. Instance methods read the
 * csqlSpace and query given at construction. Static methods build or clone bean spaces, map
 * datatypes to column types and compute the Cartesian product of lists.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.DataSourceProvider;
import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.clerk.persistence.map.impl.NativeClass;
import com.fenterix.clerk.persistence.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.clerk.persistence.map.impl.NativeObjectPropertyMN;
import com.fenterix.clerk.persistence.map.impl.NativeSimpleObjectProperty;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.scomp.csql.beans.CountProperty;
import com.fenterix.scomp.csql.beans.DatatypeProperty;
import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.cme.IdProperty;
import com.fenterix.scomp.csql.beans.cme.OrderProperty;
import com.fenterix.scomp.csql.beans.cre.VisibilityEnum;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.scomp.csql.beans.custom.AbstractDerivedProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.Model;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.CachedBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class QueryUtils {
    /**
     * Column appended to a private table alias to join object-property tables; for example, alias
     * "T1" gives "T1.INTERNAL_PK".
     */
    public static final String INTERNAL_PK = "INTERNAL_PK";

    private RdfBeanSpace csqlSpace;
    private MapSpace mapSpace;
    private DataSourceProvider dataSourceProvider;
    private Query query;

    public QueryUtils(RdfBeanSpace csqlSpace, Query query, MapSpace mapSpace,
            DataSourceProvider dataSourceProvider) {
        this.csqlSpace = csqlSpace;
        this.query = query;
        this.mapSpace = mapSpace;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Only direct members of the list are checked; nested properties are not searched.
     */
    private boolean hasDerivedProperties(ListProperties list) {
        for (Property p : list.getElements()) {
            if (p instanceof DerivedProperty) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects table aliases for the root resource and for object properties that have their own
     * visibility tables. The root is skipped when it has a derived property or maps to an
     * enumerated native class. Only visibility resources with a table name contribute, public
     * before private.
     */
    public Collection<String> getBlockTableAlias() throws Exception {
        final Collection<String> tableAlias = new ArrayList<String>();
        final Resource res = query.getResource();
        // derived props desabilitada a res>resVis, enumarated desabilitada
        // rootres
        if (!hasDerivedProperties(res.getProperties())
                && !(res.getMapClass() instanceof NativeClass && ((NativeClass) res.getMapClass())
                        .getEnumerated())) {
            if (res.hasPublicVisibilityResource() && res.getOnePublicVisibilityResource().hasTableName())
                tableAlias.add(res.getOnePublicVisibilityResource().getTableAlias());
            if (res.hasPrivateVisibilityResource() && res.getOnePrivateVisibilityResource().hasTableName())
                tableAlias.add(res.getOnePrivateVisibilityResource().getTableAlias());
        }
        // Object properties are fetched by type from the whole space rather than by walking the
        // root's tree.
        for (Object o : csqlSpace.getBeansByType(R2bHelper.C_CSQL_OBJECT_PROPERTY)) {
            final ObjectProperty op = (ObjectProperty) o;
            // desabilitado
            if (op.hasConstruct() && (!op.getConstruct()))
                continue;
            if (op.getMapClass() instanceof NativeClass && ((NativeClass) op.getMapClass()).getEnumerated())
                continue;

            final com.fenterix.clerk.persistence.map.impl.Property mapProp = op.getMapProperty();
            if (mapProp instanceof NativeSimpleObjectProperty)
                continue;

            if (op.hasPublicVisibilityResource() && op.getOnePublicVisibilityResource().hasTableName()) {
                tableAlias.add(op.getOnePublicVisibilityResource().getTableAlias());
            }
            if (op.hasPrivateVisibilityResource() && op.getOnePrivateVisibilityResource().hasTableName())
                tableAlias.add(op.getOnePrivateVisibilityResource().getTableAlias());
        }

        return tableAlias;
    }

    /**
     * Combines sub-join candidates from the public and then the private visibility resource; a
     * property that is not an IResource yields an empty list.
     */
    public List<ModelProperty> getSubJoinProperties(Property p) throws Exception {
        final List<ModelProperty> props = new ArrayList<ModelProperty>();
        if (p instanceof IResource) {
            final IResource iRes = (IResource) p;
            if (iRes.hasPublicVisibilityResource()) {
                final VisibilityResource vr = iRes.getOnePublicVisibilityResource();
                props.addAll(getSubJoinProperties(vr));
            }
            if (iRes.hasPrivateVisibilityResource()) {
                final VisibilityResource vr = iRes.getOnePrivateVisibilityResource();
                props.addAll(getSubJoinProperties(vr));
            }
        }
        return props;
    }

    /**
     * Keeps model properties except simple datatype ones. It also drops NativeSimpleObjectProperty
     * mappings with an empty property list, unless the mapping is also inverse functional. A
     * simple object property that has nested properties is kept.
     */
    public List<ModelProperty> getSubJoinProperties(VisibilityResource vr) throws Exception {
        final List<ModelProperty> props = new ArrayList<ModelProperty>();
        for (Property p : vr.getVrProperties().getElements()) {
            if (p instanceof ModelProperty) {
                if (p.getIsSimple() && p instanceof DatatypeProperty)
                    continue;
                final com.fenterix.clerk.persistence.map.impl.Property mapProperty = p.getMapProperty();
                // The cast assumes that a NativeSimpleObjectProperty mapping appears only on
                // ObjectProperty beans.
                if (mapProperty instanceof NativeSimpleObjectProperty
                        && ((ObjectProperty) p).getProperties().size() == 0
                        && (!(mapProperty instanceof NativeObjectPropertyInverseFunctional)))
                    continue;
                props.add((ModelProperty) p);
            }
        }
        return props;
    }

    public com.fenterix.clerk.persistence.map.impl.Class getMapResource(String pUriRef) throws Exception {
        return mapSpace.getClassByDesignUriRef(pUriRef);
    }

    /**
     * Linear search that returns the first resource bean whose map class equals the argument; null
     * input or no match gives null.
     */
    public IResource getResource(com.fenterix.clerk.persistence.map.impl.Class mapResource) throws Exception {
        if (mapResource == null)
            return null;
        for (Object p : csqlSpace.getBeansByType(R2bHelper.C_CSQL_I_RESOURCE)) {
            final IResource r = (IResource) p;
            if (((Object) r.getMapClass()).equals(mapResource)) {
                return r;
            }
        }
        return null;
    }

    /**
     * The mapped property must be a map DatatypeProperty for this cast; its range URI is converted
     * to a DT.
     */
    public boolean isStringType(DatatypeProperty prop) throws Exception {
        final com.fenterix.clerk.persistence.map.impl.Property mapProp = prop.getMapProperty();
        final URIRef uri = new URIRef(
                ((com.fenterix.clerk.persistence.map.impl.DatatypeProperty) mapProp).getDatatypeRange());
        return isStringType(DT.getDTFor(uri));
    }

    /**
     * Produces one entry per private visibility resource, plus one per non-simple M:N object
     * property or non-simple datatype property inside it.
     */
    public List<TableInfo> getPrivateTableAlias() throws Exception {
        final List<TableInfo> list = new ArrayList<TableInfo>();
        for (Object o : csqlSpace.getBeansByType(R2bHelper.C_CRE_VISIBILITY_RESOURCE)) {
            final VisibilityResource vr = (VisibilityResource) o;
            if (VisibilityEnum.PRIVATE == vr.getVisibility()) {
                TableInfo ti = new TableInfo();
                ti.setTableAlias(vr.getTableAlias());
                // Finds the owning resource through the triple whose object is this visibility
                // resource under the private-visibility predicate.
                final Element e =
                        csqlSpace.getModel().findOne(null, R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
                                vr.getIdentity()).getSubject();
                final IResource iRes = (IResource) csqlSpace.get(e);
                // Only object-property owners get a join column (alias.INTERNAL_PK); the root
                // resource's private table gets none.
                if (iRes instanceof ObjectProperty) {
                    ti.setJoin(vr.getTableAlias() + "." + INTERNAL_PK);
                }
                list.add(ti);
                for (Property p : vr.getVrProperties().getElements()) {
                    if (p instanceof ObjectProperty) {
                        final ObjectProperty op = (ObjectProperty) p;
                        // For example, an M:N property with alias "T3" and domain column
                        // "OWNER_ID" gives the join "T3.OWNER_ID".
                        if ((!op.getIsSimple()) && op.getIsMN()) {
                            ti = new TableInfo();
                            ti.setTableAlias(op.getTableAlias());
                            NativeObjectPropertyMN mapProperty = (NativeObjectPropertyMN) op.getMapProperty();
                            String colDomainName = mapProperty.getColDomain().getOneName();
                            ti.setJoin(op.getTableAlias() + "." + colDomainName);
                            list.add(ti);
                        }
                    } else if (p instanceof DatatypeProperty && (!p.getIsSimple())) {
                        ti = new TableInfo();
                        ti.setTableAlias(p.getTableAlias());
                        // Non-simple datatype tables join on a column named DOMAIN; for example,
                        // alias "T4" gives "T4.DOMAIN".
                        ti.setJoin(p.getTableAlias() + ".DOMAIN");
                        list.add(ti);
                    }
                }

            }
        }
        return list;
    }

    /**
     * Wraps the model in a cached bean space with the provider's helper and about generator, and
     * installs the deploy resolver for missing beans. Any failure is rethrown as
     * IllegalStateException.
     */
    public static RdfBeanSpace getBeanSpace(Model m, ComponentProvider cp) {
        try {
            RdfBeanSpace bs = new CachedBeanSpace(m, cp.getHelper(), cp.getAboutGenerator());
            bs.setMissingBeanResolver(cp.getCsqlDeployBeansResolver());
            return bs;
        } catch (Exception ex) {
            throw new IllegalStateException("It should be possible to build a bean space", ex);
        }
    }

    /**
     * All triples are copied into a new model, so edits to the clone's model do not reach the old
     * model.
     */
    public static RdfBeanSpace cloneBeanSpace(RdfBeanSpace oldSpace, ComponentProvider componentProvider) {
        Model newModel = componentProvider.getModelBuilder().newModel();
        newModel.add(oldSpace.getModel().getTriples());
        return getBeanSpace(newModel, componentProvider);
    }

    public RdfBeanSpace getCsqlSpace() {
        return csqlSpace;
    }

    public MapSpace getMapSpace() {
        return mapSpace;
    }

    /**
     * Count properties give the runtime URI ref of the parent's model class, then '.', then the
     * name prefix. Other properties add the map property name directly after the prefix; for
     * example, runtime ref "C", prefix "sum_" and name "total" give "C.sum_total".
     */
    public String getDerivedPropertyRuntimeUriRef(AbstractDerivedProperty prop) throws Exception {
        if (prop instanceof CountProperty) {
            com.fenterix.clerk.persistence.map.impl.Class domain =
                    mapSpace.getClassByDesignUriRef(prop.getParent().getModelClass().getIdentity()
                            .asURIRef());
            return domain.getRuntimeUriRef() + '.' + prop.getNamePrefix();
        } else {

            com.fenterix.clerk.persistence.map.impl.Property mapProperty = prop.getMapProperty();
            com.fenterix.clerk.persistence.map.impl.Class mapDomain = mapProperty.getDomain();
            String classRuntimeRef = mapDomain.getRuntimeUriRef();
            return classRuntimeRef + '.' + prop.getNamePrefix() + mapProperty.getOneName();
        }
    }

    /**
     * Returns the first OrderProperty among the direct properties, or null if there is none.
     */
    public OrderProperty getOrderProperty(IResource iRes) {
        for (Property p : iRes.getProperties().getElements()) {
            if (p instanceof OrderProperty)
                return ((OrderProperty) p);
        }
        return null;
    }

    public IdProperty getIdProperty(Resource res) {
        for (Property p : res.getProperties().getElements()) {
            if (p instanceof IdProperty)
                return ((IdProperty) p);
        }
        return null;
    }

    /**
     * Returns null without a query. A non-empty legacy ID selects that legacy database's type;
     * otherwise the default data source's type is used.
     */
    public DatabaseType getDatabaseType() throws Exception {
        if (query == null)
            return null;

        if (query.hasLegacyID() && !"".equals(query.getOneLegacyID())) {
            return dataSourceProvider.getLegacyDatabaseType(query.getOneLegacyID());
        } else {
            return dataSourceProvider.getDatabaseType();
        }
    }

    /**
     * Returns false only for the numeric XSD types listed; any other DT value counts as
     * string-like.
     */
    public boolean isStringType(DT dt) throws Exception {
        switch (dt) {
            case XSD_DECIMAL:
            case XSD_DURATION:
            case XSD_DOUBLE:
            case XSD_INT:
            case XSD_INTEGER:
            case XSD_LONG:
            case XSD_FLOAT:
            case XSD_NEGATIVE_INTEGER:
            case XSD_NON_POSITIVE_INTEGER:
            case XSD_POSITIVE_INTEGER:
            case XSD_NON_NEGATIVE_INTEGER:
            case XSD_BYTE:
            case XSD_SHORT:
            case XSD_UNSIGNED_BYTE:
            case XSD_UNSIGNED_INT:
            case XSD_UNSIGNED_LONG:
            case XSD_UNSIGNED_SHORT:
                return false;
            default:
                return true;
        }
    }

    /**
     * Textual, gregorian-part, boolean and duration types all map to DURATION. Unbounded integer
     * types map to INT, and byte and short types map to SMALLINT. Any unlisted value throws
     * UnsupportedOperationException.
     */
    public static ColumnTypeEnum getColumnType(BasicDatatypeEnum baseDT) {
        switch (baseDT) {
            case STRING:
            case ID:
            case LANGUAGE:
            case NORMALIZED_STRING:
            case TOKEN:
            case G_DAY:
            case G_MONTH:
            case G_MONTH_DAY:
            case G_YEAR:
            case G_YEAR_MONTH:
            case BOOLEAN:
            case DURATION:
                return ColumnTypeEnum.DURATION; // em oracle nao sabe comparar
                                                // o que fazer
            case INT:
            case UNSIGNED_INT:
                return ColumnTypeEnum.INT;
            case LONG:
            case UNSIGNED_LONG:
                return ColumnTypeEnum.LONG;
            case DATE:
                return ColumnTypeEnum.DATE;
            case DATE_TIME:
                return ColumnTypeEnum.DATETIME;
            case DECIMAL:
                return ColumnTypeEnum.DECIMAL;
            case DOUBLE:
                return ColumnTypeEnum.DOUBLE;
            case FLOAT:
                return ColumnTypeEnum.FLOAT;
            case INTEGER:
            case NEGATIVE_INTEGER:
            case NON_NEGATIVE_INTEGER:
            case NON_POSITIVE_INTEGER:
            case POSITIVE_INTEGER:
                return ColumnTypeEnum.INT; // datatype java xsd.integer
                                           // menor int64
            case SHORT:
            case UNSIGNED_SHORT:
            case UNSIGNED_BYTE:
            case BYTE:
                return ColumnTypeEnum.SMALLINT;
            case TIME:
                return ColumnTypeEnum.TIME;
            default:
                throw new UnsupportedOperationException("unsupported type " + baseDT.toString());
        }
    }

    /**
     * Matches the full XSD URI against a fixed set, where string maps to STRING unlike in the enum
     * overload. Unsigned or bounded integer types other than int, integer, short and byte throw; a
     * null argument throws NullPointerException.
     */
    public static ColumnTypeEnum getColumnType(String xsdType) {
        if (xsdType.equals(XSD.STRING.asURIRef().getURI()))
            return ColumnTypeEnum.STRING;
        else if (xsdType.equals(XSD.INT.asURIRef().getURI()))
            return ColumnTypeEnum.INT;
        else if (xsdType.equals(XSD.LONG.asURIRef().getURI()))
            return ColumnTypeEnum.LONG;
        else if (xsdType.equals(XSD.DATE.asURIRef().getURI()))
            return ColumnTypeEnum.DATE;
        else if (xsdType.equals(XSD.DATE_TIME.asURIRef().getURI()))
            return ColumnTypeEnum.DATETIME;
        else if (xsdType.equals(XSD.DECIMAL.asURIRef().getURI()))
            return ColumnTypeEnum.DECIMAL;
        else if (xsdType.equals(XSD.DOUBLE.asURIRef().getURI()))
            return ColumnTypeEnum.DOUBLE;
        else if (xsdType.equals(XSD.FLOAT.asURIRef().getURI()))
            return ColumnTypeEnum.FLOAT;
        else if (xsdType.equals(XSD.INTEGER.asURIRef().getURI()))
            return ColumnTypeEnum.INT;
        else if (xsdType.equals(XSD.SHORT.asURIRef().getURI())
                || xsdType.equals(XSD.BYTE.asURIRef().getURI()))
            return ColumnTypeEnum.SMALLINT;
        else if (xsdType.equals(XSD.TIME.asURIRef().getURI()))
            return ColumnTypeEnum.TIME;
        else if (xsdType.equals(XSD.DURATION.asURIRef().getURI()))
            return ColumnTypeEnum.DURATION;
        else
            throw new UnsupportedOperationException("unsupported type " + xsdType);
    }

    /**
     * retorna combinação de elementos de listas passadas como parâmetro.<br>
     * ex.: [1,2,3][a,b,]<br>
     * retoranrá: [1,a], [1,b], [2,a], [2,b], [3,a], [3,b]
     * 
     * @param pSource deve ser uma lista de subListas
     * @return todas as combinações, uma por lista
     */
    public static <T> List<List<T>> getCombinations(List<List<T>> pSource) {
        // The count is the product of the list sizes, so one empty inner list gives 0 combinations
        // and an empty result.
        int combinations = computePossibleCombinations(pSource);

        int solutionLength = pSource.size();

        List<List<T>> combined = new ArrayList<List<T>>(combinations);

        // cycleLength[n] is how many consecutive solutions keep the same element at position n,
        // which is the product of the sizes of all later lists; for [1,2,3][a,b] it is [2,1].
        int[] cycleLength = new int[solutionLength];
        for (int n = 0; n < solutionLength; n++) {
            cycleLength[n] = 1;
            for (int r = n + 1; r < solutionLength; r++) {
                cycleLength[n] *= pSource.get(r).size();
            }
        }

        int indice[] = new int[Math.max(solutionLength, 3)];
        // Indices start at -1 so that the first solution's increment lands on element 0.
        Arrays.fill(indice, -1);
        for (int solution = 0; solution < combinations; ++solution) {
            List<T> solSet = new ArrayList<T>(solutionLength);
            combined.add(solSet);
            for (int pos = 0; pos < solutionLength; ++pos) {
                // A position advances when the solution number is a multiple of its cycle and
                // wraps to 0 after its last element. In the example, solution 2 moves the first
                // index to "2", and the second index wraps from b back to a, giving [2,a].
                if (solution % cycleLength[pos] == 0) {
                    if (indice[pos] == pSource.get(pos).size() - 1)
                        indice[pos] = 0;
                    else
                        ++indice[pos];
                }
                solSet.add(pSource.get(pos).get(indice[pos]));
            }
        }

        return combined;
    }

    /**
     * An empty outer list gives 1; the product uses int arithmetic, so it wraps past
     * Integer.MAX_VALUE.
     */
    public static <T> int computePossibleCombinations(List<List<T>> pSource) {
        int combinations = 1;
        for (List<T> aPSource : pSource) {
            combinations *= aPSource.size();
        }
        return combinations;
    }

}
