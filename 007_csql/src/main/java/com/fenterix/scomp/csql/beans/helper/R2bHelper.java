/*
 * Defines the URIRef constants for the CSQL beans and registers, through the maps and graph
 * inherited from AbstractHelper, how those refs relate to bean classes, to enum constants and to
 * each other. Namespace strings come first, then URIRef constants built from a namespace and a
 * local name. initClasses pairs class refs with bean implementation classes in both directions and
 * flags the list types. initIndividuals ties operator and visibility individuals to enum
 * constants, and initHierarchy adds vertices and edges between class refs. All three methods take
 * every URIRef from the static constants, which are fixed once the class is initialized.
 */
package com.fenterix.scomp.csql.beans.helper;

import com.fenterix.scomp.csql.beans.ANDExpressionImpl;
import com.fenterix.scomp.csql.beans.AveragePropertyImpl;
import com.fenterix.scomp.csql.beans.ComplexPropertyImpl;
import com.fenterix.scomp.csql.beans.CountPropertyImpl;
import com.fenterix.scomp.csql.beans.DatatypeExpressionImpl;
import com.fenterix.scomp.csql.beans.DatatypePropertyImpl;
import com.fenterix.scomp.csql.beans.ExpressionImpl;
import com.fenterix.scomp.csql.beans.ExpressionOperationEnum;
import com.fenterix.scomp.csql.beans.IResourceImpl;
import com.fenterix.scomp.csql.beans.IndividualDescriptionPropertyImpl;
import com.fenterix.scomp.csql.beans.IndividualIdPropertyImpl;
import com.fenterix.scomp.csql.beans.IndividualImpl;
import com.fenterix.scomp.csql.beans.IndividualNamePropertyImpl;
import com.fenterix.scomp.csql.beans.ListExpressionsImpl;
import com.fenterix.scomp.csql.beans.ListGroupByElementsImpl;
import com.fenterix.scomp.csql.beans.ListOrderByElementsImpl;
import com.fenterix.scomp.csql.beans.ListPropertiesImpl;
import com.fenterix.scomp.csql.beans.LiteralConstantImpl;
import com.fenterix.scomp.csql.beans.MaxExpressionImpl;
import com.fenterix.scomp.csql.beans.MaxPropertyImpl;
import com.fenterix.scomp.csql.beans.MinExpressionImpl;
import com.fenterix.scomp.csql.beans.MinPropertyImpl;
import com.fenterix.scomp.csql.beans.ModelElementImpl;
import com.fenterix.scomp.csql.beans.NOTExpressionImpl;
import com.fenterix.scomp.csql.beans.ORExpressionImpl;
import com.fenterix.scomp.csql.beans.ObjectPropertyImpl;
import com.fenterix.scomp.csql.beans.OrderByElementImpl;
import com.fenterix.scomp.csql.beans.ParameterImpl;
import com.fenterix.scomp.csql.beans.QueryImpl;
import com.fenterix.scomp.csql.beans.RelationalExpressionImpl;
import com.fenterix.scomp.csql.beans.ResourceImpl;
import com.fenterix.scomp.csql.beans.SumPropertyImpl;
import com.fenterix.scomp.csql.beans.SystemConstantImpl;
import com.fenterix.scomp.csql.beans.cme.IdPropertyImpl;
import com.fenterix.scomp.csql.beans.cme.OrderPropertyImpl;
import com.fenterix.scomp.csql.beans.cre.HasDatatypeRangeImpl;
import com.fenterix.scomp.csql.beans.cre.HasIsStringValueImpl;
import com.fenterix.scomp.csql.beans.cre.ListPKColumnsImpl;
import com.fenterix.scomp.csql.beans.cre.PKColumnImpl;
import com.fenterix.scomp.csql.beans.cre.VisibilityEnum;
import com.fenterix.scomp.csql.beans.cre.VisibilityResourceImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/**
 * Declares the namespace strings and the URI reference constants that the helper uses to
 * name ontology resources.
 */
public class R2bHelper extends AbstractHelper {

    /**
     * Read by C_SYSTEM_CONSTANT and C_SYSTEM_SYSTEM_CONSTANT. The I_SYSTEM_ refs repeat the same
     * text inline, so editing this string alone would move the two class refs to a new namespace
     * and leave those individuals on the old one.
     */
    public static final String NS_SYSTEM = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#";
    /**
     * Only the C_ED_ refs read this constant. Every I_ED_ and P_ED_ ref spells the same text
     * inline, so the groups share a namespace only while the two texts stay identical.
     */
    public static final String NS_ED = "http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#";
    /**
     * Namespace of most refs that initClasses maps to beans and that initHierarchy links. Of the
     * six operator individuals mapped in initIndividuals, I_CSQL_EQUALS and
     * I_CSQL_EQUALS_OR_GREATER read this constant, while the other four repeat its text inline.
     * Changing even one letter of this text gives every ref built on it a different URI.
     */
    public static final String NS_CSQL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#";
    /**
     * Holds the same text as NS_NS3. It equals NS_COMMONS with the file name removed, so refs
     * built on it have a different namespace from those built on NS_COMMONS.
     */
    public static final String NS_NS5 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";
    /**
     * Holds the same text as NS_NS2. It is the shared directory prefix of NS_CSQL, NS_CME and
     * NS_MODEL, without any file name.
     */
    public static final String NS_NS6 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/";
    /**
     * Holds the same text as NS_COMMONS, so the two constants give the same namespace.
     */
    public static final String NS_NS7 = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";
    /**
     * Directory prefix of NS_PR and NS_EPR, without their file names.
     */
    public static final String NS_NS8 = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/";
    /**
     * Holds the same text as NS_NS6.
     */
    public static final String NS_NS2 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/";
    /**
     * Lies under a different directory from NS_CRE and NS_NS1. PM and CRE refs that share a local
     * name, such as I_PM_PUBLIC and I_CRE_PUBLIC, are therefore still different URIs, and only the
     * CRE pair is mapped in initIndividuals.
     */
    public static final String NS_PM = "http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#";
    /**
     * Read by C_CME_ORDER_PROPERTY, P_CME_MODEL_CLASS and P_CME_MODEL_INDIVIDUAL, while
     * C_CME_ID_PROPERTY and P_CME_MODEL_PROPERTY repeat its text inline. initClasses maps both CME
     * class refs to the beans in the cme package.
     */
    public static final String NS_CME = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#";
    /**
     * Directory prefix of NS_CRE, without its file name.
     */
    public static final String NS_NS1 = "http://ontologies.ptbsl.com/psm/persistence/3.0/";
    /**
     * Directory prefix of NS_XSDW, without its file name.
     */
    public static final String NS_NS4 = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/";
    /**
     * Holds the same text as NS_NS5.
     */
    public static final String NS_NS3 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";

    /**
     * Read by the C_MODEL_ refs. The P_MODEL_ and I_MODEL_ refs repeat this text inline instead.
     */
    public static final String NS_MODEL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#";
    /**
     * Read by C_COMMONS_HAS_NAME, which initHierarchy links to Query, Parameter, ComplexProperty
     * and PKColumn. The P_COMMONS_ refs repeat the text inline.
     */
    public static final String NS_COMMONS = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";
    /**
     * Read by the C_PR_ refs. The I_PR_ and P_PR_ refs repeat the text inline.
     */
    public static final String NS_PR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";
    /**
     * Read by the C_CRE_ refs and by the P_CRE_ refs from P_CRE_COLUMN_TYPE on. The earlier P_CRE_
     * refs and both I_CRE_ refs repeat the text inline. The four cre beans, ListPKColumnsImpl and
     * the two VisibilityEnum individuals all hang off refs in this namespace.
     */
    public static final String NS_CRE = "http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#";
    /**
     * Read by the C_XSDW_ refs. The I_XSDW_ and P_XSDW_ refs repeat the text inline.
     */
    public static final String NS_XSDW = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#";
    /**
     * Read by the C_JSONW_ refs. The I_JSONW_ and P_JSONW_ refs repeat the text inline.
     */
    public static final String NS_JSONW = "http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#";
    /**
     * Shares its directory with NS_PR but names a different file, so EPR and PR refs with the same
     * local name would still differ. The P_EPR_ refs repeat this text inline.
     */
    public static final String NS_EPR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#";

    /**
     * Has no bean class in initClasses and is read only by initHierarchy. There it is the target
     * of the edge from ModelElement and the source of edges to ModelProperty, IndividualProperty,
     * SortableProperty, IdProperty and OrderProperty.
     */
    public static final URIRef C_CSQL_PROPERTY = new URIRef(NS_CSQL, "Property");

    /**
     * Mapped to CountPropertyImpl. In initHierarchy it is reached along ModelElement, Property,
     * SortableProperty, DerivedProperty, CountProperty, which is four edges from ModelElement.
     */
    public static final URIRef C_CSQL_COUNT_PROPERTY = new URIRef(NS_CSQL, "CountProperty");

    public static final URIRef C_PM_LEGACY_INDIVIDUAL = new URIRef(NS_PM, "LegacyIndividual");

    /**
     * Mapped to ObjectPropertyImpl. In initHierarchy it receives edges from I_Resource,
     * ModelProperty and HasOptional, and it has no outgoing edge.
     */
    public static final URIRef C_CSQL_OBJECT_PROPERTY = new URIRef(NS_CSQL, "ObjectProperty");

    public static final URIRef C_ED_ENUMERATION = new URIRef(NS_ED, "Enumeration");

    public static final URIRef C_XSDW_XSD_REFERENCE = new URIRef(NS_XSDW, "XSDReference");

    public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "NativeObjectPropertyInverseFunctional");

    /**
     * Mapped to MaxExpressionImpl. In initHierarchy it is two edges below Expression, through
     * DatatypeExpression, in the same position as MinExpression.
     */
    public static final URIRef C_CSQL_MAX_EXPRESSION = new URIRef(NS_CSQL, "MaxExpression");
    /**
     * Differs from P_MODEL_ASSOCIATION only in the case of its first letter, which makes the two
     * separate URIs in the same namespace.
     */
    public static final URIRef C_MODEL_ASSOCIATION = new URIRef(NS_MODEL, "Association");

    public static final URIRef C_PM_LIST_LEGACY_OBJECT_PROPERTY_BINDINGS = new URIRef(NS_PM, "ListLegacyObjectPropertyBindings");

    public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_MN = new URIRef(NS_PM, "NativeObjectPropertyMN");

    /**
     * Its local name starts with List, but it is not one of the five refs that initClasses adds to
     * _lists.
     */
    public static final URIRef C_PM_LIST_LEGACY_INDIVIDUALS = new URIRef(NS_PM, "ListLegacyIndividuals");

    public static final URIRef C_ED_BASIC_DATATYPE = new URIRef(NS_ED, "BasicDatatype");
    public static final URIRef C_MODEL_XSD_OBJECT_PROPERTY = new URIRef(NS_MODEL, "XSDObjectProperty");

    public static final URIRef C_PM_NATIVE_TABLE = new URIRef(NS_PM, "NativeTable");

    public static final URIRef C_XSDW_XSD_TYPES = new URIRef(NS_XSDW, "XSDTypes");

    public static final URIRef C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY = new URIRef(NS_PM, "NativeSimpleObjectProperty");

    public static final URIRef C_ED_MAX_LENGTH = new URIRef(NS_ED, "MaxLength");
    /**
     * Mapped to IndividualDescriptionPropertyImpl. In initHierarchy it is a target of
     * IndividualProperty, like the name and id properties, while IndividualProperty itself has no
     * bean class.
     */
    public static final URIRef C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY = new URIRef(NS_CSQL, "IndividualDescriptionProperty");
    public static final URIRef C_MODEL_HAS_PERSISTENT = new URIRef(NS_MODEL, "HasPersistent");

    /**
     * Same local name as C_CSQL_LIST_PROPERTIES and C_MODEL_LIST_PROPERTIES but in the PM
     * namespace. Of the three, only the CSQL ref is in _lists and mapped to ListPropertiesImpl.
     */
    public static final URIRef C_PM_LIST_PROPERTIES = new URIRef(NS_PM, "ListProperties");
    /**
     * Same local name as C_CSQL_MODEL_ELEMENT in a different namespace. Only the CSQL ref is
     * mapped to ModelElementImpl and used as a hierarchy vertex.
     */
    public static final URIRef C_MODEL_MODEL_ELEMENT = new URIRef(NS_MODEL, "ModelElement");
    public static final URIRef C_MODEL_HAS_VISIBILITY = new URIRef(NS_MODEL, "HasVisibility");
    public static final URIRef C_PR_CHILD = new URIRef(NS_PR, "Child");

    public static final URIRef C_PM_INVERSE_FUNCTIONAL_PROPERTY = new URIRef(NS_PM, "InverseFunctionalProperty");

    /**
     * Mapped to ModelElementImpl. In initHierarchy it is the source of edges to Property and
     * I_Resource and the target of one from SecondArgument, so both property refs and resource
     * refs sit below it.
     */
    public static final URIRef C_CSQL_MODEL_ELEMENT = new URIRef(NS_CSQL, "ModelElement");
    public static final URIRef C_JSONW_TUPLE_LIST = new URIRef(NS_JSONW, "TupleList");
    public static final URIRef C_MODEL_CLASS = new URIRef(NS_MODEL, "Class");

    public static final URIRef C_PM_COLUMN = new URIRef(NS_PM, "Column");
    public static final URIRef C_JSONW_ARRAY = new URIRef(NS_JSONW, "Array");
    public static final URIRef C_JSONW_SIMPLE_TYPE = new URIRef(NS_JSONW, "SimpleType");

    public static final URIRef C_PM_HAS_VISIBILITY = new URIRef(NS_PM, "HasVisibility");
    /**
     * Added to _lists and mapped to ListGroupByElementsImpl. In initHierarchy it is a vertex with
     * no edges, and C_CSQL_GROUP_BY_ELEMENT has no bean class.
     */
    public static final URIRef C_CSQL_LIST_GROUP_BY_ELEMENTS = new URIRef(NS_CSQL, "ListGroupByElements");
    public static final URIRef C_PR_MODULE = new URIRef(NS_PR, "Module");
    public static final URIRef C_MODEL_LIST_PROPERTIES = new URIRef(NS_MODEL, "ListProperties");
    /**
     * Local name matches C_CSQL_SYSTEM_CONSTANT's only in part, and its namespace differs.
     * SystemConstantImpl is mapped to the CSQL ref, not to this one.
     */
    public static final URIRef C_SYSTEM_CONSTANT = new URIRef(NS_SYSTEM, "Constant");
    public static final URIRef C_JSONW_PRIMITIVE = new URIRef(NS_JSONW, "Primitive");

    /**
     * Same local name as C_CSQL_INDIVIDUAL_ID_PROPERTY in the PM namespace. Only the CSQL ref is
     * mapped to IndividualIdPropertyImpl.
     */
    public static final URIRef C_PM_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_PM, "IndividualIdProperty");
    /**
     * Added to _lists and mapped to ListOrderByElementsImpl. Like the other list refs, it is an
     * unconnected vertex in initHierarchy.
     */
    public static final URIRef C_CSQL_LIST_ORDER_BY_ELEMENTS = new URIRef(NS_CSQL, "ListOrderByElements");
    public static final URIRef C_PR_ROOT = new URIRef(NS_PR, "Root");
    /**
     * Shares NS_SYSTEM with C_SYSTEM_CONSTANT and the local name of C_CSQL_SYSTEM_CONSTANT.
     * Neither this ref nor C_SYSTEM_CONSTANT takes part in any of the init methods.
     */
    public static final URIRef C_SYSTEM_SYSTEM_CONSTANT = new URIRef(NS_SYSTEM, "SystemConstant");
    public static final URIRef C_ED_DIGITS = new URIRef(NS_ED, "Digits");
    public static final URIRef C_ED_MIN_INCLUSIVE = new URIRef(NS_ED, "MinInclusive");

    /**
     * Not the same ref as C_CSQL_LIST_ORDER_BY_ELEMENTS, since both the namespace and the local
     * name differ. Only the CSQL one is in _lists.
     */
    public static final URIRef C_PM_LIST_ORDER_ELEMENTS = new URIRef(NS_PM, "ListOrderElements");
    public static final URIRef C_MODEL_VISIBILITY_PROPERTY_TYPE = new URIRef(NS_MODEL, "VisibilityPropertyType");
    /**
     * Mapped to IndividualImpl. Its only incoming hierarchy edge comes from SecondArgument.
     */
    public static final URIRef C_CSQL_INDIVIDUAL = new URIRef(NS_CSQL, "Individual");
    public static final URIRef C_MODEL_DATATYPE_PROPERTY_VALUE_ENTRY = new URIRef(NS_MODEL, "DatatypePropertyValueEntry");
    public static final URIRef C_ED_ANONYMOUS_EXTENDED_TYPE = new URIRef(NS_ED, "AnonymousExtendedType");

    /**
     * Has no bean class. In initHierarchy it sits between Expression and the AND and OR
     * expressions, which puts those two edges from Expression.
     */
    public static final URIRef C_CSQL_MULTI_EXPRESSION = new URIRef(NS_CSQL, "MultiExpression");

    /**
     * Mapped to MaxPropertyImpl. It is a target of DerivedProperty, alongside the count, min, sum
     * and average properties.
     */
    public static final URIRef C_CSQL_MAX_PROPERTY = new URIRef(NS_CSQL, "MaxProperty");
    public static final URIRef C_MODEL_LEGACY_PROPERTY = new URIRef(NS_MODEL, "LegacyProperty");

    public static final URIRef C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "LegacyObjectPropertyInverseFunctional");
    public static final URIRef C_ED_MASK = new URIRef(NS_ED, "Mask");
    public static final URIRef C_ED_MIN_EXCLUSIVE = new URIRef(NS_ED, "MinExclusive");

    public static final URIRef C_ED_EXTENDED_DATATYPE = new URIRef(NS_ED, "ExtendedDatatype");
    /**
     * Differs from P_JSONW_PATTERN_PROPERTY only in the case of its first letter, so the class ref
     * and the property ref are distinct URIs.
     */
    public static final URIRef C_JSONW_PATTERN_PROPERTY = new URIRef(NS_JSONW, "PatternProperty");

    public static final URIRef C_PM_INDIVIDUAL_DB_PK_PROPERTY = new URIRef(NS_PM, "IndividualDBPkProperty");
    /**
     * Differs from P_ED_DECLARED_EXTENDED_DATATYPE only in the case of its first letter.
     */
    public static final URIRef C_ED_DECLARED_EXTENDED_DATATYPE = new URIRef(NS_ED, "DeclaredExtendedDatatype");
    public static final URIRef C_PR_PACKAGE = new URIRef(NS_PR, "Package");
    public static final URIRef C_MODEL_I18N_DATA = new URIRef(NS_MODEL, "I18nData");

    public static final URIRef C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY = new URIRef(NS_PM, "LegacyEnumeratedObjectProperty");
    public static final URIRef C_PR_CONTAINER = new URIRef(NS_PR, "Container");
    public static final URIRef C_MODEL_JSON_TYPE = new URIRef(NS_MODEL, "JSONType");
    public static final URIRef C_MODEL_HAS_DB_NAME = new URIRef(NS_MODEL, "HasDbName");
    public static final URIRef C_MODEL_LEGACY_INDIVIDUAL = new URIRef(NS_MODEL, "LegacyIndividual");
    /**
     * Differs from P_JSONW_FORMAT only in the case of its first letter.
     */
    public static final URIRef C_JSONW_FORMAT = new URIRef(NS_JSONW, "Format");

    public static final URIRef C_PM_PROJECT_MAP = new URIRef(NS_PM, "ProjectMap");

    /**
     * Same local name as C_CSQL_INDIVIDUAL but in the PM namespace. IndividualImpl is mapped to
     * the CSQL ref only.
     */
    public static final URIRef C_PM_INDIVIDUAL = new URIRef(NS_PM, "Individual");
    public static final URIRef C_MODEL_LIST_LEGACY_INDIVIDUALS = new URIRef(NS_MODEL, "ListLegacyIndividuals");
    /**
     * Differs from P_ED_VALIDATION_CONSTRAINT only in the case of its first letter.
     */
    public static final URIRef C_ED_VALIDATION_CONSTRAINT = new URIRef(NS_ED, "ValidationConstraint");
    public static final URIRef C_ED_EXTENDED_TYPE_DICTIONARY = new URIRef(NS_ED, "ExtendedTypeDictionary");

    public static final URIRef C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY = new URIRef(NS_PM, "NativeSimpleDatatypeProperty");

    public static final URIRef C_PM_HAS_NAMESPACE = new URIRef(NS_PM, "HasNamespace");

    /**
     * Mapped to LiteralConstantImpl. In initHierarchy it receives edges from HasIsStringValue and
     * SecondArgument.
     */
    public static final URIRef C_CSQL_LITERAL_CONSTANT = new URIRef(NS_CSQL, "LiteralConstant");

    /**
     * The only list ref outside the CSQL namespace. initClasses adds it to _lists and maps it to
     * ListPKColumnsImpl, and in initHierarchy it is an unconnected vertex.
     */
    public static final URIRef C_CRE_LIST_PK_COLUMNS = new URIRef(NS_CRE, "ListPKColumns");

    /**
     * Mapped to MinPropertyImpl and placed under DerivedProperty in initHierarchy.
     */
    public static final URIRef C_CSQL_MIN_PROPERTY = new URIRef(NS_CSQL, "MinProperty");
    public static final URIRef C_JSONW_UNION_TYPE = new URIRef(NS_JSONW, "UnionType");

    /**
     * Has no bean class. In initHierarchy it is a vertex with no edges. Differs from
     * P_CSQL_WS_CONFIGURATION only in the case of its first letter.
     */
    public static final URIRef C_CSQL_WS_CONFIGURATION = new URIRef(NS_CSQL, "WSConfiguration");
    public static final URIRef C_PM_SIMPLE_PROPERTY = new URIRef(NS_PM, "SimpleProperty");
    public static final URIRef C_MODEL_MODEL = new URIRef(NS_MODEL, "Model");
    /**
     * The system-constant ref that initClasses maps to SystemConstantImpl. In initHierarchy its
     * one incoming edge comes from SecondArgument.
     */
    public static final URIRef C_CSQL_SYSTEM_CONSTANT = new URIRef(NS_CSQL, "SystemConstant");
    public static final URIRef C_ED_MASK_DEFINITION = new URIRef(NS_ED, "MaskDefinition");
    public static final URIRef C_PM_NATIVE_CLASS = new URIRef(NS_PM, "NativeClass");
    /**
     * Has no bean class. In initHierarchy it receives edges from Property, HasMaxItems and
     * GroupByElement and sends edges to ObjectProperty, DatatypeProperty and
     * RecursiveObjectProperty.
     */
    public static final URIRef C_CSQL_MODEL_PROPERTY = new URIRef(NS_CSQL, "ModelProperty");

    public static final URIRef C_PM_ORDER_ELEMENT = new URIRef(NS_PM, "OrderElement");
    public static final URIRef C_MODEL_OBJECT_PROPERTY_VALUE_ENTRY = new URIRef(NS_MODEL, "ObjectPropertyValueEntry");

    /**
     * Has no bean class. In initHierarchy it is the source of edges to ModelProperty,
     * IndividualProperty and Resource.
     */
    public static final URIRef C_CSQL_GROUP_BY_ELEMENT = new URIRef(NS_CSQL, "GroupByElement");
    public static final URIRef C_PM_HAS_PERSISTENT = new URIRef(NS_PM, "HasPersistent");
    public static final URIRef C_MODEL_LEGACY_ENUMERATED_CLASS = new URIRef(NS_MODEL, "LegacyEnumeratedClass");
    public static final URIRef C_MODEL_JSON_DATATYPE_PROPERTY = new URIRef(NS_MODEL, "JSONDatatypeProperty");

    /**
     * Mapped to QueryImpl. In initHierarchy it has incoming edges from HasMaxItems and HasName and
     * no outgoing edge.
     */
    public static final URIRef C_CSQL_QUERY = new URIRef(NS_CSQL, "Query");
    /**
     * Mapped to ResourceImpl. In initHierarchy it receives edges from I_Resource and
     * GroupByElement.
     */
    public static final URIRef C_CSQL_RESOURCE = new URIRef(NS_CSQL, "Resource");
    /**
     * Mapped to IResourceImpl. In initHierarchy the path runs from ModelElement to this ref and on
     * to Resource and ObjectProperty.
     */
    public static final URIRef C_CSQL_I_RESOURCE = new URIRef(NS_CSQL, "I_Resource");
    /**
     * Added to _lists and mapped to ListPropertiesImpl. In initHierarchy it is an unconnected
     * vertex.
     */
    public static final URIRef C_CSQL_LIST_PROPERTIES = new URIRef(NS_CSQL, "ListProperties");
    /**
     * Added to _lists and mapped to ListExpressionsImpl. In initHierarchy it is an unconnected
     * vertex.
     */
    public static final URIRef C_CSQL_LIST_EXPRESSIONS = new URIRef(NS_CSQL, "ListExpressions");
    /**
     * Mapped to ExpressionImpl. In initHierarchy it is the source of edges to MultiExpression,
     * NOTExpression, RelationalExpression and DatatypeExpression, and it has no incoming edge.
     */
    public static final URIRef C_CSQL_EXPRESSION = new URIRef(NS_CSQL, "Expression");
    /**
     * Mapped to DatatypeExpressionImpl. In initHierarchy it sits one edge below Expression and
     * above MaxExpression and MinExpression.
     */
    public static final URIRef C_CSQL_DATATYPE_EXPRESSION = new URIRef(NS_CSQL, "DatatypeExpression");
    /**
     * Mapped to MinExpressionImpl. It is joined to DatatypeExpression in the last block of
     * initHierarchy.
     */
    public static final URIRef C_CSQL_MIN_EXPRESSION = new URIRef(NS_CSQL, "MinExpression");
    /**
     * Mapped to ANDExpressionImpl. It is reached from Expression through MultiExpression.
     */
    public static final URIRef C_CSQL_AND_EXPRESSION = new URIRef(NS_CSQL, "ANDExpression");
    /**
     * Mapped to ORExpressionImpl. It is reached from Expression through MultiExpression, like the
     * AND form.
     */
    public static final URIRef C_CSQL_OR_EXPRESSION = new URIRef(NS_CSQL, "ORExpression");
    /**
     * Mapped to NOTExpressionImpl. It is one edge from Expression, unlike AND and OR.
     */
    public static final URIRef C_CSQL_NOT_EXPRESSION = new URIRef(NS_CSQL, "NOTExpression");
    /**
     * Mapped to RelationalExpressionImpl. It is one edge from Expression.
     */
    public static final URIRef C_CSQL_RELATIONAL_EXPRESSION = new URIRef(NS_CSQL, "RelationalExpression");
    /**
     * Used only as an unconnected hierarchy vertex. The six operator individuals are tied to
     * ExpressionOperationEnum separately, in initIndividuals.
     */
    public static final URIRef C_CSQL_EXPRESSION_OPERATION = new URIRef(NS_CSQL, "ExpressionOperation");
    /**
     * Mapped to ParameterImpl. In initHierarchy it receives four edges, from HasOptional,
     * HasIsStringValue, SecondArgument and HasName.
     */
    public static final URIRef C_CSQL_PARAMETER = new URIRef(NS_CSQL, "Parameter");
    /**
     * Mapped to OrderByElementImpl. In initHierarchy it is a vertex with no edges.
     */
    public static final URIRef C_CSQL_ORDER_BY_ELEMENT = new URIRef(NS_CSQL, "OrderByElement");
    /**
     * Has no bean class. In initHierarchy it is the source of five edges, to ModelElement,
     * Individual, LiteralConstant, SystemConstant and Parameter, and it has no incoming edge. Its
     * local name differs from P_CSQL_SECOND_ARGUMENT's in case and by the underscore.
     */
    public static final URIRef C_CSQL_SECOND_ARGUMENT = new URIRef(NS_CSQL, "Second_Argument");
    /**
     * Has no bean class. In initHierarchy Property points to it, and it points to DerivedProperty,
     * ComplexProperty and DatatypeProperty.
     */
    public static final URIRef C_CSQL_SORTABLE_PROPERTY = new URIRef(NS_CSQL, "SortableProperty");
    /**
     * Mapped to DatatypePropertyImpl. In initHierarchy it receives edges from ModelProperty,
     * HasDatatypeRange and SortableProperty.
     */
    public static final URIRef C_CSQL_DATATYPE_PROPERTY = new URIRef(NS_CSQL, "DatatypeProperty");
    /**
     * Mapped to ComplexPropertyImpl. In initHierarchy it receives edges from HasDatatypeRange,
     * HasName and SortableProperty.
     */
    public static final URIRef C_CSQL_COMPLEX_PROPERTY = new URIRef(NS_CSQL, "ComplexProperty");
    /**
     * Mapped to SumPropertyImpl and placed under DerivedProperty in initHierarchy.
     */
    public static final URIRef C_CSQL_SUM_PROPERTY = new URIRef(NS_CSQL, "SumProperty");
    /**
     * Mapped to AveragePropertyImpl and placed under DerivedProperty in initHierarchy.
     */
    public static final URIRef C_CSQL_AVERAGE_PROPERTY = new URIRef(NS_CSQL, "AverageProperty");
    /**
     * Has no bean class. In initHierarchy it receives edges from Property, HasDatatypeRange and
     * GroupByElement and points to the id, name and description properties.
     */
    public static final URIRef C_CSQL_INDIVIDUAL_PROPERTY = new URIRef(NS_CSQL, "IndividualProperty");
    /**
     * Mapped to IndividualIdPropertyImpl. It is a different ref from C_CME_ID_PROPERTY, which
     * initClasses maps to IdPropertyImpl in the cme package.
     */
    public static final URIRef C_CSQL_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_CSQL, "IndividualIdProperty");
    public static final URIRef C_CSQL_INDIVIDUAL_NAME_PROPERTY = new URIRef(NS_CSQL, "IndividualNameProperty");
    /**
     * Has no bean class. In initHierarchy it is the source of edges to ModelProperty and Query.
     */
    public static final URIRef C_CSQL_HAS_MAX_ITEMS = new URIRef(NS_CSQL, "HasMaxItems");
    /**
     * Has no bean class. In initHierarchy it is the source of edges to ObjectProperty and
     * Parameter.
     */
    public static final URIRef C_CSQL_HAS_OPTIONAL = new URIRef(NS_CSQL, "HasOptional");
    /**
     * Mapped to HasDatatypeRangeImpl. In initHierarchy it is the source of four edges, to
     * DerivedProperty, IndividualProperty, ComplexProperty and DatatypeProperty.
     */
    public static final URIRef C_CRE_HAS_DATATYPE_RANGE = new URIRef(NS_CRE, "HasDatatypeRange");
    /**
     * Mapped to HasIsStringValueImpl. In initHierarchy it is the source of edges to
     * LiteralConstant and Parameter.
     */
    public static final URIRef C_CRE_HAS_IS_STRING_VALUE = new URIRef(NS_CRE, "HasIsStringValue");
    /**
     * Mapped to PKColumnImpl. Its one incoming hierarchy edge comes from HasName.
     */
    public static final URIRef C_CRE_PK_COLUMN = new URIRef(NS_CRE, "PKColumn");
    /**
     * Has no bean class and is an unconnected hierarchy vertex. The CRE PUBLIC and PRIVATE
     * individuals are mapped to VisibilityEnum in initIndividuals.
     */
    public static final URIRef C_CRE_VISIBILITY = new URIRef(NS_CRE, "Visibility");
    /**
     * Mapped to VisibilityResourceImpl. In initHierarchy it is a vertex with no edges.
     */
    public static final URIRef C_CRE_VISIBILITY_RESOURCE = new URIRef(NS_CRE, "VisibilityResource");
    /**
     * Mapped to OrderPropertyImpl in the cme package. Its one incoming hierarchy edge comes from
     * Property.
     */
    public static final URIRef C_CME_ORDER_PROPERTY = new URIRef(NS_CME, "OrderProperty");
    /**
     * Has no bean class. In initHierarchy it is the source of edges to Parameter, ComplexProperty,
     * PKColumn and Query.
     */
    public static final URIRef C_COMMONS_HAS_NAME = new URIRef(NS_COMMONS, "HasName");
    
    /**************************************************************************/
    /**    static fields (IRI for individuals)                               **/
    /**************************************************************************/
    public final static URIRef I_PM_NON_AUTOGENERATED =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "NonAutogenerated");
    
    /**
     * A plain ref. initIndividuals ties no enum constant to this one or to I_SYSTEM_TRUE; only the
     * operator and CRE visibility individuals are mapped.
     */
    public final static URIRef I_SYSTEM_FALSE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "FALSE");
    
    public final static URIRef I_SYSTEM_MARCH =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MARCH");
    
    public final static URIRef I_SYSTEM_OCTOBER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "OCTOBER");
    
    public final static URIRef I_SYSTEM_AM_PM =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "AM_PM");
    
    public final static URIRef I_ED_NON_POSITIVE_INTEGER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "nonPositiveInteger");
    
    public final static URIRef I_ED_TIME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "time");
    
    public final static URIRef I_PR_CONF =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "CONF");
    
    public final static URIRef I_PR_PF =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "PF");
    
    public final static URIRef I_ED_NC_NAME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "NCName");
    
    public final static URIRef I_SYSTEM_WEEK_OF_YEAR =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "WEEK_OF_YEAR");
    
    public final static URIRef I_ED_SHORT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "short");
    
    public final static URIRef I_JSONW_INTEGER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "INTEGER");
    
    public final static URIRef I_JSONW_NUMBER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "NUMBER");
    
    public final static URIRef I_PM_ON_CREATION =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "OnCreation");
    
    public final static URIRef I_SYSTEM_TWO_DIGITS_YEAR =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "TWO_DIGITS_YEAR");
    
    /**
     * Same local name as I_CRE_PRIVATE, but the namespace differs. initIndividuals maps only the
     * CRE ref to VisibilityEnum.PRIVATE.
     */
    public final static URIRef I_PM_PRIVATE =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "PRIVATE");
    
    public final static URIRef I_PR_GENERATED_MODEL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "GENERATED_MODEL");
    
    public final static URIRef I_SYSTEM_TRUE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "TRUE");
    
    public final static URIRef I_XSDW_ATTRIBUTE_DECLARATION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "AttributeDeclaration");
    
    public final static URIRef I_JSONW_URI =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "URI");
    
    public final static URIRef I_XSDW_ANNOTATION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "Annotation");
    
    public final static URIRef I_ED_DECIMAL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "decimal");
    
    public final static URIRef I_PM_CLOB =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "CLOB");
    
    public final static URIRef I_PR_CSS =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "CSS");
    
    public final static URIRef I_ED_STRING =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "string");
    
    public final static URIRef I_PM_DATE =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "DATE");
    
    public final static URIRef I_JSONW_TIME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "TIME");
    
    public final static URIRef I_PM_DOUBLE =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "DOUBLE");
    
    public final static URIRef I_XSDW_EXTENDED_SIMPLE_TYPE_DEFINITION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ExtendedSimpleTypeDefinition");
    
    public final static URIRef I_SYSTEM_PM =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "PM");
    
    public final static URIRef I_ED_G_MONTH =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gMonth");
    
    public final static URIRef I_PR_BPMN_WF =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BPMN_WF");
    
    public final static URIRef I_XSDW_WILDCARD =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "Wildcard");
    
    public final static URIRef I_ED_NUMERIC_FAMILIY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "NUMERIC_FAMILIY");
    
    public final static URIRef I_ED_BYTE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "byte");
    
    public final static URIRef I_ED_HEX_BINARY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "hexBinary");
    
    public final static URIRef I_ED_UNSIGNED_SHORT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "unsignedShort");
    
    public final static URIRef I_XSDW_UNION_DATATYPE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "UnionDatatype");
    
    public final static URIRef I_PR_BPMN_COLLABORATION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BPMN_COLLABORATION");
    
    public final static URIRef I_SYSTEM_USER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "USER");
    
    public final static URIRef I_PM_BLOB =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "BLOB");
    
    public final static URIRef I_ED_PRESERVE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Preserve");
    
    public final static URIRef I_ED_ANY_URI =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "anyURI");
    
    public final static URIRef I_JSONW_NULL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "NULL");
    
    public final static URIRef I_ED_G_YEAR =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gYear");
    
    public final static URIRef I_SYSTEM_SEPTEMBER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "SEPTEMBER");
    
    public final static URIRef I_ED_RESTRICTED_FAMILY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "RESTRICTED_FAMILY");
    
    /**
     * Same local name as I_PM_ON_INSERTION in a different namespace, so the two are distinct refs.
     */
    public final static URIRef I_MODEL_ON_INSERTION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "OnInsertion");
    
    public final static URIRef I_JSONW_ARRAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "ARRAY");
    
    public final static URIRef I_PR_PERMISSION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "PERMISSION");
    
    /**
     * Mapped to ExpressionOperationEnum.CONTAINS by initIndividuals. Its namespace text is written
     * inline and matches NS_CSQL.
     */
    public final static URIRef I_CSQL_CONTAINS =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Contains");
    
    public final static URIRef I_SYSTEM_ORG_ABOUT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "ORG_ABOUT");
    
    public final static URIRef I_PR_DOCX =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "DOCX");
    
    public final static URIRef I_ED_BOOLEAN =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "boolean");
    
    /**
     * Same local name as I_CRE_PUBLIC in the PM namespace. This one is not mapped to
     * VisibilityEnum.
     */
    public final static URIRef I_PM_PUBLIC =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "PUBLIC");
    
    public final static URIRef I_PR_CSQL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "CSQL");
    
    public final static URIRef I_PM_FLOAT =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "FLOAT");
    
    public final static URIRef I_PM_INT =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "INT");
    
    public final static URIRef I_PM_BIGINTEGER =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "BIGINTEGER");
    
    public final static URIRef I_XSDW_MODEL_GROUP_SEQUENCE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ModelGroupSequence");
    
    public final static URIRef I_ED_UNSIGNED_INT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "unsignedInt");
    
    public final static URIRef I_MODEL_INHERITED =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "Inherited");
    
    public final static URIRef I_PR_BODO_NHR =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_NHR");
    
    public final static URIRef I_JSONW_EMAIL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "EMAIL");
    
    public final static URIRef I_SYSTEM_FRIDAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "FRIDAY");
    
    public final static URIRef I_PR_MODEL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "MODEL");
    
    public final static URIRef I_JSONW_ANY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "ANY");
    
    public final static URIRef I_PR_BODO_ORG =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_ORG");
    
    public final static URIRef I_SYSTEM_AM =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "AM");
    
    public final static URIRef I_SYSTEM_WEEK_OF_MONTH =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "WEEK_OF_MONTH");
    
    public final static URIRef I_JSONW_BOOLEAN =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "BOOLEAN");
    
    public final static URIRef I_SYSTEM_PI =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "PI");
    
    public final static URIRef I_SYSTEM_MONDAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MONDAY");
    
    public final static URIRef I_PR_ODT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "ODT");
    
    public final static URIRef I_XSDW_COMPLEX_TYPE_DEFINITION =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ComplexTypeDefinition");
    
    public final static URIRef I_PR_WSDL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "WSDL");
    
    public final static URIRef I_ED_OTHER_FAMILY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "OTHER_FAMILY");
    
    public final static URIRef I_SYSTEM_SUNDAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "SUNDAY");
    
    public final static URIRef I_ED_NON_NEGATIVE_INTEGER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "nonNegativeInteger");
    
    public final static URIRef I_ED_NAME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Name");
    
    public final static URIRef I_PR_ED =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "ED");
    
    /**
     * Same local name as I_JSONW_NULL in another namespace.
     */
    public final static URIRef I_SYSTEM_NULL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "NULL");
    
    public final static URIRef I_ED_ANY_SIMPLE_TYPE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "anySimpleType");
    
    /**
     * Same local name as I_PM_NON_AUTOGENERATED in a different namespace.
     */
    public final static URIRef I_MODEL_NON_AUTOGENERATED =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "NonAutogenerated");
    
    public final static URIRef I_PR_JSON =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "JSON");
    
    public final static URIRef I_PR_XSD =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "XSD");
    
    public final static URIRef I_PR_REPORT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "REPORT");
    
    /**
     * Mapped to VisibilityEnum.PRIVATE in initIndividuals.
     */
    public final static URIRef I_CRE_PRIVATE =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "PRIVATE");
    
    /**
     * Mapped to ExpressionOperationEnum.GREATER in initIndividuals.
     */
    public final static URIRef I_CSQL_GREATER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Greater");
    
    public final static URIRef I_ED_COLLAPSE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Collapse");
    
    /**
     * The local name contains a hyphen, DATE-TIME, which the constant's own name leaves out.
     */
    public final static URIRef I_JSONW_DATETIME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "DATE-TIME");
    
    public final static URIRef I_ED_FLOAT =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "float");
    
    public final static URIRef I_ED_ENTITY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "ENTITY");
    
    public final static URIRef I_ED_IDREF =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "IDREF");
    
    /**
     * Mapped to ExpressionOperationEnum.EQUALS_OR_LESSER in initIndividuals.
     */
    public final static URIRef I_CSQL_EQUALS_OR_LESSER =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "EqualsOrLesser");
    
    public final static URIRef I_SYSTEM_YESTERDAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "YESTERDAY");
    
    /**
     * Mapped to VisibilityEnum.PUBLIC in initIndividuals.
     */
    public final static URIRef I_CRE_PUBLIC =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "PUBLIC");
    
    public final static URIRef I_SYSTEM_THURSDAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "THURSDAY");
    
    public final static URIRef I_ED_Q_NAME =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "QName");
    
    public final static URIRef I_ED_LANGUAGE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "language");
    
    public final static URIRef I_XSDW_MODEL_GROUP_ALL =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ModelGroupAll");
    
    /**
     * Its local name is upper case, while I_ED_BOOLEAN's is lower case, so even apart from the
     * namespace the two differ.
     */
    public final static URIRef I_PM_BOOLEAN =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "BOOLEAN");
    
    public final static URIRef I_XSDW_ATOMIC_DATATYPE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "AtomicDatatype");
    
    public final static URIRef I_PR_VIEW =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "VIEW");
    
    public final static URIRef I_PR_DESKTOP =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "DESKTOP");
    
    public final static URIRef I_ED_LONG =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "long");
    
    public final static URIRef I_JSONW_IP_V6 =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "IPV6");
    
    public final static URIRef I_PM_SMALLINT =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "SMALLINT");
    
    public final static URIRef I_ED_NORMALIZED_STRING =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "normalizedString");
    
    public final static URIRef I_JSONW_STRING =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "STRING");
    
    public final static URIRef I_SYSTEM_FEBRUARY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "FEBRUARY");
    
    /**
     * Same local name as I_JSONW_ARRAY in the model namespace, so the two are distinct refs.
     */
    public final static URIRef I_MODEL_ARRAY =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "ARRAY");
    
    public final static URIRef I_PM_ON_INSERTION =
            new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "OnInsertion");
    

	// #I
	final static public URIRef I_CSQL_LESSER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Lesser");
	final static public URIRef I_SYSTEM_YEAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "YEAR");
	final static public URIRef I_SYSTEM_AUGUST = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "AUGUST");
	/**
	 * Local name differs from I_ED_DECIMAL's in case as well as namespace.
	 */
	final static public URIRef I_PM_DECIMAL = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "DECIMAL");
	final static public URIRef I_PR_BODO_ROLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_ROLE");
	final static public URIRef I_SYSTEM_MAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MAY");
	final static public URIRef I_XSDW_ELEMENT_DECLARATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ElementDeclaration");
	final static public URIRef I_ED_G_DAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gDay");
	final static public URIRef I_SYSTEM_APRIL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "APRIL");
	final static public URIRef I_JSONW_PHONE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "PHONE");
	final static public URIRef I_PM_LONG = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "LONG");
	final static public URIRef I_SYSTEM_TODAY_NOW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "TODAY_NOW");
	final static public URIRef I_SYSTEM_WEDNESDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "WEDNESDAY");
	final static public URIRef I_ED_REPLACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Replace");

	// #P
	final static public URIRef P_PM_DB_VALUE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "dbValue");
	final static public URIRef P_PM_SOURCE_CLASS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "sourceClass");
	final static public URIRef P_MODEL_ASSOCIATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "association");
	final static public URIRef P_JSONW_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "property");
	final static public URIRef P_JSONW_PATTERN_VALUE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "patternValue");
	final static public URIRef P_PM_COLUMNS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "columns");
	final static public URIRef P_MODEL_OBJECT_PROPERTY_IN_MODEL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "objectPropertyInModel");
	final static public URIRef P_JSONW_MIN_LENGTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "minLength");
	final static public URIRef P_PM_JPA_ENTITY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "jpaEntity");
	final static public URIRef P_PM_ASCENDING_ORDER = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "ascendingOrder");
	final static public URIRef P_JSONW_MAX_LENGTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "maxLength");
	final static public URIRef P_PM_PK_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "pkType");
	final static public URIRef P_MODEL_IS_STORED_PROCEDURE_RESULT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "isStoredProcedureResult");
	/**
	 * Differs from C_COMMONS_HAS_NAME's local name, so the two are separate refs in the Commons
	 * namespace.
	 */
	final static public URIRef P_COMMONS_NAME = new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "name");
	final static public URIRef P_PM_MASSIVE_DELETE_ALLOWED = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "massiveDeleteAllowed");
	final static public URIRef P_PM_PRINCIPAL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "principalProperty");
	final static public URIRef P_CSQL_SELECT_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "selectOperation");
	final static public URIRef P_CSQL_ORDER_BY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "orderBy");
	final static public URIRef P_MODEL_LITERAL_VALUES = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "literalValues");
	/**
	 * Same local name as P_MODEL_FILTER in a different namespace.
	 */
	final static public URIRef P_CSQL_FILTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "filter");
	final static public URIRef P_CRE_DATABASE_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "databaseType");
	/**
	 * Not the same ref as P_CRE_HAVING_FILTER, since both the namespace and the local name differ.
	 */
	final static public URIRef P_CSQL_HAVING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "having");
	final static public URIRef P_MODEL_VISIBILITY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "visibility");
	final static public URIRef P_PR_LAST_MODIFIED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "lastModified");
	/**
	 * Local name differs from C_CSQL_SECOND_ARGUMENT's in case and by the missing underscore.
	 */
	final static public URIRef P_CSQL_SECOND_ARGUMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "secondArgument");
	final static public URIRef P_PM_AUTOGENERATED_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "autogeneratedType");
	final static public URIRef P_CSQL_DATATYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "datatype");
	final static public URIRef P_ED_FRACTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "fraction");
	final static public URIRef P_PM_TOTAL_DIGITS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "totalDigits");
	final static public URIRef P_CSQL_SCRIPT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "script");
	final static public URIRef P_PM_ENUMERATED = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "enumerated");
	/**
	 * Local name differs from C_CRE_HAS_IS_STRING_VALUE's, so the class ref and this one are
	 * distinct.
	 */
	final static public URIRef P_CRE_IS_STRING_VALUE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "isStringValue");
	final static public URIRef P_JSONW_FORMAT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "format");
	final static public URIRef P_PM_CLASSES = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "classes");
	final static public URIRef P_XSDW_XSD_INDEX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "xsdIndex");
	/**
	 * Same local name as P_SYSTEM_TYPE and P_ED_TYPE, each in its own namespace.
	 */
	final static public URIRef P_MODEL_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "type");
	final static public URIRef P_CRE_HAVING_FILTER = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "havingFilter");
	final static public URIRef P_JSONW_SCHEMA_VERSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "schemaVersion");
	final static public URIRef P_PR_REFERENCED_DOCUMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "referencedDocument");
	final static public URIRef P_PM_PK_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "pkProperty");
	final static public URIRef P_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "property");
	final static public URIRef P_JSONW_SCHEMA_LOCATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "schemaLocation");
	final static public URIRef P_PR_CREATOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "creator");
	final static public URIRef P_CRE_SUB_QUERY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "subQuery");
	final static public URIRef P_MODEL_XSD_WRAPPER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "xsdWrapper");
	final static public URIRef P_PR_EXTERNAL_REFERENCE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "externalReference");
	final static public URIRef P_CRE_OP_VISIBILITY_RESOURCE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "opVisibilityResource");
	final static public URIRef P_CSQL_CONSTRUCT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "construct");
	final static public URIRef P_MODEL_MASSIVE_DELETE_ALLOWED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "massiveDeleteAllowed");
	final static public URIRef P_PR_FORMAT_VERSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "formatVersion");
	/**
	 * Differs from C_CRE_VISIBILITY only in the case of its first letter, and it shares its local
	 * name with P_PM_VISIBILITY and P_MODEL_VISIBILITY.
	 */
	final static public URIRef P_CRE_VISIBILITY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "visibility");
	final static public URIRef P_PM_FRACTION_DIGITS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "fractionDigits");
	final static public URIRef P_ED_MAX_MIN_VALUE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "maxMinValue");
	/**
	 * The local name format appears in four namespaces here: PM, PR, model and JSONW.
	 */
	final static public URIRef P_PM_FORMAT = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "format");
	final static public URIRef P_JSONW_TUPLE_ITEMS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "tupleItems");
	final static public URIRef P_ED_XSD_NAMESPACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "xsdNamespace");
	final static public URIRef P_CRE_TABLE_NAME = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "tableName");
	final static public URIRef P_MODEL_DOMAIN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "domain");
	final static public URIRef P_PR_ID_TAG = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "idTag");
	/**
	 * Same local name as P_PM_PROPERTIES and P_MODEL_PROPERTIES. The list class for this namespace
	 * is C_CSQL_LIST_PROPERTIES.
	 */
	final static public URIRef P_CSQL_PROPERTIES = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "properties");
	/**
	 * Same local name as P_CSQL_MODEL_PROPERTY but in the CME namespace, spelled inline.
	 */
	final static public URIRef P_CME_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#", "modelProperty");
	final static public URIRef P_CSQL_IGNORE_TILDE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ignoreTilde");
	final static public URIRef P_PM_BUILD_VERSION = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "buildVersion");
	final static public URIRef P_EPR_CONTAINER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#", "container");
	final static public URIRef P_JSONW_ADDITIONAL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "additionalProperty");
	final static public URIRef P_ED_FILTER_CATEGORY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "filterCategory");
	final static public URIRef P_JSONW_PATTERN_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "patternProperty");
	final static public URIRef P_COMMONS_DEPRECATED = new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "deprecated");
	final static public URIRef P_JSONW_MAXIMUM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "maximum");
	final static public URIRef P_ED_XSD_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "xsdType");
	final static public URIRef P_PM_CONTAINS_AUTOGENERATEDS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "containsAutogenerateds");
	final static public URIRef P_PR_FORMAT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "format");
	final static public URIRef P_CRE_ID_AS_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "idAsProperty");
	final static public URIRef P_MODEL_FORMAT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "format");
	final static public URIRef P_CSQL_CACHEABLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "cacheable");
	final static public URIRef P_EPR_IS_REQUIRED_BY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#", "isRequiredBy");
	final static public URIRef P_PM_AUTOGENERATED_SEQUENCE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "autogeneratedSequence");
	final static public URIRef P_ED_DECLARED_MASK_DEFINITION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "declaredMaskDefinition");
	final static public URIRef P_MODEL_WSDL_NAMESPACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "wsdlNamespace");
	final static public URIRef P_PM_ABOUT_TRIGGER_NAME = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "aboutTriggerName");
	final static public URIRef P_CSQL_IGNORE_CASE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ignoreCase");
	final static public URIRef P_COMMONS_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "description");
	final static public URIRef P_PR_ID_BRANCH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "idBranch");
	final static public URIRef P_PM_TABLE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "table");
	final static public URIRef P_SYSTEM_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "type");
	final static public URIRef P_EPR_ABSOLUTE_CONTENT_PATH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#", "absoluteContentPath");
	final static public URIRef P_JSONW_MINIMUM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "minimum");
	final static public URIRef P_PR_USE_DB_FROM_PROJECT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "useDBFromProject");
	final static public URIRef P_CSQL_DELETE_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "deleteOperation");
	final static public URIRef P_MODEL_REFERENCED_CLASS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "referencedClass");
	final static public URIRef P_MODEL_CLASS2 = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "class2");
	final static public URIRef P_JSONW_UNIQUE_ITEMS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "uniqueItems");
	final static public URIRef P_CSQL_UPDATE_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "updateOperation");
	final static public URIRef P_ED_TOTAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "total");
	final static public URIRef P_ED_MASK_CONSTRAINT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "maskConstraint");
	/**
	 * Differs from C_PM_INDIVIDUAL_ID_PROPERTY only in the case of its first letter, and it shares
	 * its local name with P_CRE_INDIVIDUAL_ID_PROPERTY.
	 */
	final static public URIRef P_PM_INDIVIDUAL_ID_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "individualIdProperty");

	public static final URIRef P_PM_PRIMARY_KEYS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"primaryKeys");

	/**
	 * Its local name ends in upper case PK, while P_PM_IS_PK ends in Pk, so the two differ in case
	 * as well as namespace.
	 */
	public static final URIRef P_MODEL_IS_PK = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"isPK");

	public static final URIRef P_MODEL_ID = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"id");

	public static final URIRef P_MODEL_ATTRIBUTE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"attribute");

	/**
	 * Differs from C_CSQL_WS_CONFIGURATION only in the case of its first letter.
	 */
	public static final URIRef P_CSQL_WS_CONFIGURATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"wsConfiguration");

	/**
	 * Same local name as P_XSDW_NAMESPACE and P_CRE_NAMESPACE in their own namespaces.
	 */
	public static final URIRef P_PM_NAMESPACE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"namespace");

	public static final URIRef P_ED_FORMAT_CONSTRAINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"formatConstraint");

	public static final URIRef P_PM_JPA_SETTER = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"jpaSetter");

	public static final URIRef P_MODEL_DOMAIN_FIELD = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"domainField");

	public static final URIRef P_MODEL_VALUES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"values");

	public static final URIRef P_MODEL_IS_PRIMARY_KEY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"isPrimaryKey");

	public static final URIRef P_PM_JPA_GETTER = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"jpaGetter");

	public static final URIRef P_XSDW_SCHEMA_LOCATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#",
			"schemaLocation");

	public static final URIRef P_ED_DEFAULT_VALUE_CONSTRAINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"defaultValueConstraint");

	/**
	 * Differs from C_CSQL_MODEL_PROPERTY only in the case of its first letter, and it shares its
	 * local name with P_CME_MODEL_PROPERTY.
	 */
	public static final URIRef P_CSQL_MODEL_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"modelProperty");

	public static final URIRef P_CSQL_BREAK_POINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"breakPoint");

	/**
	 * The local name legacyID also appears under PM and CRE, giving three distinct refs.
	 */
	public static final URIRef P_MODEL_LEGACY_ID = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"legacyID");

	public static final URIRef P_PM_OBJECT_RANGE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"objectRange");

	public static final URIRef P_XSDW_NAMESPACE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#",
			"namespace");

	public static final URIRef P_MODEL_CLASS1 = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"class1");

	public static final URIRef P_MODEL_RANGE_FIELD = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"rangeField");

	public static final URIRef P_MODEL_IS_ORDERED_CLASS = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"isOrderedClass");

	public static final URIRef P_CSQL_GROUP_BY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"groupBy");

	public static final URIRef P_PM_JPA_ADDER = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"jpaAdder");

	public static final URIRef P_EPR_MODULE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#",
			"module");

	public static final URIRef P_PM_AUXILIAR_DATA = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"auxiliarData");

	public static final URIRef P_PM_COL_DOMAIN = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"colDomain");

	public static final URIRef P_COMMONS_VERSION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#",
			"version");

	public static final URIRef P_ED_DERIVED_FROM = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"derivedFrom");

	public static final URIRef P_ED_VALIDATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"validation");

	public static final URIRef P_PM_INDEX_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"indexProperties");

	public static final URIRef P_PM_BUSINESS_CLASS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"businessClass");

	public static final URIRef P_CSQL_RECURSIVE_RANGE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"recursiveRange");

	public static final URIRef P_MODEL_ORDER_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"orderProperty");

	public static final URIRef P_EPR_REQUIRES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#",
			"requires");

	public static final URIRef P_MODEL_XSD_NAME = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"xsdName");

	public static final URIRef P_MODEL_AUTOGENERATED_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"autogeneratedType");

	public static final URIRef P_ED_BASE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"base");

	public static final URIRef P_PM_IS_PK = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"isPk");

	public static final URIRef P_PM_LEGACY_INDIVIDUALS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"legacyIndividuals");

	/**
	 * Differs from C_CSQL_RESOURCE only in the case of its first letter.
	 */
	public static final URIRef P_CSQL_RESOURCE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"resource");

	public static final URIRef P_ED_DEFAULT_VALUE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"defaultValue");

	public static final URIRef P_PR_ELEMENT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"element");

	public static final URIRef P_CRE_COL_NAME = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"colName");

	public static final URIRef P_MODEL_TABLE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"table");

	public static final URIRef P_PM_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"properties");

	public static final URIRef P_CSQL_ROWS_QUERY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"rowsQuery");

	/**
	 * Differs from C_CSQL_EXPRESSION_OPERATION only in the case of its first letter.
	 */
	public static final URIRef P_CSQL_EXPRESSION_OPERATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"expressionOperation");

	public static final URIRef P_MODEL_LEGACY_INDIVIDUALS = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"legacyIndividuals");

	public static final URIRef P_MODEL_MULTILANGUAGE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"multilanguage");

	public static final URIRef P_PM_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"property");

	public static final URIRef P_PR_SYNTAX = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"syntax");

	/**
	 * Local name differs from C_CRE_HAS_DATATYPE_RANGE's, so the class ref and this one are
	 * distinct.
	 */
	public static final URIRef P_CRE_DATATYPE_RANGE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"datatypeRange");

	public static final URIRef P_CSQL_STORED_PROCEDURE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"storedProcedure");

	public static final URIRef P_ED_DECLARED_EXTENDED_DATATYPE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"declaredExtendedDatatype");

	public static final URIRef P_CRE_COL_ALIAS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"colAlias");

	public static final URIRef P_ED_ENUMERATED_VALUE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"enumeratedValue");

	/**
	 * Same local name as P_MODEL_ORDER_PROPERTY in another namespace. It also differs from
	 * C_CME_ORDER_PROPERTY in namespace and in the case of its first letter.
	 */
	public static final URIRef P_CSQL_ORDER_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"orderProperty");

	public static final URIRef P_PM_INDICES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"indices");

	public static final URIRef P_PM_INVERSE_OF = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"inverseOf");

	/**
	 * Same local name as P_CRE_COLUMN_TYPE. P_PM_DB_COLUMN_TYPE in the same namespace has a
	 * different local name.
	 */
	public static final URIRef P_PM_COLUMN_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"columnType");

	public static final URIRef P_MODEL_ASCENDING_ORDER = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"ascendingOrder");

	public static final URIRef P_CSQL_CONSTANT_VALUE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"constantValue");

	public static final URIRef P_PM_INDIVIDUAL_NAME_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"individualNameProperty");

	public static final URIRef P_CRE_MAP_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"mapProperty");

	public static final URIRef P_ED_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"type");

	public static final URIRef P_ED_REMEMBER_DATA = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"rememberData");

	public static final URIRef P_PM_DB_COLUMN_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"dbColumnType");

	public static final URIRef P_MODEL_INDIVIDUAL_VALUES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"individualValues");

	public static final URIRef P_PM_PROJECT_URI_REF = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"projectUriRef");

	public static final URIRef P_PR_CREATED = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"created");

	public static final URIRef P_PM_VISIBILITY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"visibility");

	public static final URIRef P_PR_DELETED = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"deleted");

	public static final URIRef P_MODEL_DB_VALUES_FIELD = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"dbValuesField");

	public static final URIRef P_MODEL_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"properties");

	public static final URIRef P_PM_LEGACY_ID = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"legacyID");

	public static final URIRef P_MODEL_EXPORTABLE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"exportable");

	public static final URIRef P_PM_DEFAULT_VALUE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"defaultValue");

	public static final URIRef P_CRE_DERIVED_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"derivedProperties");

	public static final URIRef P_CRE_SIMPLE_VALUE_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"simpleValueProperty");

	public static final URIRef P_PM_ADD_PRIMARY_KEY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"addPrimaryKey");

	public static final URIRef P_MODEL_INDEX_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"indexProperties");

	public static final URIRef P_MODEL_UNIQUE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"unique");

	public static final URIRef P_ED_VALIDATION_CONSTRAINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"validationConstraint");

	public static final URIRef P_MODEL_JSON_WRAPPER = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"jsonWrapper");

	public static final URIRef P_CRE_VR_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"vrProperties");

	public static final URIRef P_CRE_IS_MN = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"isMN");

	public static final URIRef P_MODEL_FILTER = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"filter");

	public static final URIRef P_CRE_MAP_CLASS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"mapClass");

	public static final URIRef P_CRE_ORDERED = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"ordered");

	public static final URIRef P_CRE_TABLE_ALIAS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"tableAlias");

	public static final URIRef P_MODEL_LOGIC_DELETE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"logicDelete");

	public static final URIRef P_CRE_NAMESPACE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"namespace");

	public static final URIRef P_JSONW_PATTERN = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"pattern");

	public static final URIRef P_JSONW_WRAPPER = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"wrapper");

	public static final URIRef P_JSONW_DEPENDENCY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"dependency");

	public static final URIRef P_JSONW_EXTENDS = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"extends");

	public static final URIRef P_JSONW_ADDITIONAL_ITEMS = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"additionalItems");

	public static final URIRef P_JSONW_DEPENDENCY_VALUE_AS_SCHEMA = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"dependencyValueAsSchema");

	public static final URIRef P_JSONW_ITEM = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"item");

	public static final URIRef P_JSONW_EXCLUSIVE_MAXIMUM = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"exclusiveMaximum");

	public static final URIRef P_JSONW_DISALLOW = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"disallow");

	public static final URIRef P_JSONW_DIVISIBLE_BY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"divisibleBy");

	public static final URIRef P_JSONW_ID = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#",
			"id");

	public static final URIRef P_CRE_PUBLIC_VISIBILITY_RESOURCE = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"publicVisibilityResource");

	public static final URIRef P_MODEL_DIVISIBLE_BY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"divisibleBy");

	public static final URIRef P_XSDW_XSD_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#",
			"xsdType");

	public static final URIRef P_CRE_DEPLOYED = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#",
			"deployed");

	public static final URIRef P_ED_XSD_NAME = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"xsdName");

	public static final URIRef P_CRE_DOCUMENT = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", 
			"document");
	

    /**
     * From here the refs read the NS_ constants instead of spelling the text inline. The resulting
     * namespace text matches the inline form, for example P_CRE_DATABASE_TYPE and this ref share
     * NS_CRE's text.
     */
    public static final URIRef P_CRE_COLUMN_TYPE = new URIRef(NS_CRE, "columnType");
    public static final URIRef P_CRE_IS_SIMPLE = new URIRef(NS_CRE, "isSimple");
    public static final URIRef P_CRE_SIMPLE_COL_NAME = new URIRef(NS_CRE, "simpleColName");
    public static final URIRef P_CRE_PRIVATE_VISIBILITY_RESOURCE = new URIRef(NS_CRE, "privateVisibilityResource");
    public static final URIRef P_CRE_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_CRE, "individualIdProperty");
    public static final URIRef P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME = new URIRef(NS_CRE, "individualDesignLocalName");
    public static final URIRef P_CRE_LEGACY_ID = new URIRef(NS_CRE, "legacyID");
    /**
     * Local name differs from C_CRE_LIST_PK_COLUMNS's, which is the list class registered in
     * _lists.
     */
    public static final URIRef P_CRE_PK_COLUMNS = new URIRef(NS_CRE, "pkColumns");
    public static final URIRef P_CRE_PROP_RUNTIME_URI_REF = new URIRef(NS_CRE, "propRuntimeUriRef");
    public static final URIRef P_CSQL_ALL_LANGUAGES = new URIRef(NS_CSQL, "allLanguages");
    public static final URIRef P_CSQL_ARGUMENT = new URIRef(NS_CSQL, "argument");
    public static final URIRef P_CSQL_FIRST_ARGUMENT = new URIRef(NS_CSQL, "firstArgument");
    /**
     * Differs from C_CSQL_EXPRESSION only in the case of its first letter, and from
     * P_CSQL_EXPRESSIONS by the trailing s.
     */
    public static final URIRef P_CSQL_EXPRESSION = new URIRef(NS_CSQL, "expression");
    public static final URIRef P_CSQL_EXPRESSIONS = new URIRef(NS_CSQL, "expressions");
    public static final URIRef P_CSQL_LITERAL = new URIRef(NS_CSQL, "literal");
    /**
     * Local name differs from C_CSQL_HAS_MAX_ITEMS's, so this property ref and the hierarchy
     * vertex are distinct.
     */
    public static final URIRef P_CSQL_MAX_ITEMS = new URIRef(NS_CSQL, "maxItems");
    /**
     * Local name differs from C_CSQL_HAS_OPTIONAL's, so this ref and the hierarchy vertex are
     * distinct.
     */
    public static final URIRef P_CSQL_OPTIONAL = new URIRef(NS_CSQL, "optional");
    public static final URIRef P_CSQL_READ_ONLY = new URIRef(NS_CSQL, "readOnly");
    public static final URIRef P_CSQL_DISTINCT = new URIRef(NS_CSQL, "distinct");
    public static final URIRef P_CME_MODEL_CLASS = new URIRef(NS_CME, "modelClass");
    public static final URIRef P_CME_MODEL_INDIVIDUAL = new URIRef(NS_CME, "modelIndividual");

    /**
     * Mapped to ExpressionOperationEnum.EQUALS. Unlike most CSQL individuals, it reads NS_CSQL
     * rather than inline text, and the next ref does the same.
     */
    public static final URIRef I_CSQL_EQUALS = new URIRef(NS_CSQL, "Equals");
    public static final URIRef I_CSQL_EQUALS_OR_GREATER = new URIRef(NS_CSQL, "EqualsOrGreater");

    /**
     * Fills the two class maps inherited from AbstractHelper with 39 pairs: 34 ordinary types and
     * five list types, which are also recorded in _lists. Every pair is written twice, ref to bean
     * class and bean class back to ref, so each mapped type can be looked up either way. Refs used
     * only as hierarchy vertices, such as DerivedProperty, SecondArgument or HasName, get no bean
     * class here.
     */
    @Override
    protected void initClasses() {
        // For example, C_CSQL_QUERY leads to QueryImpl and QueryImpl leads back to C_CSQL_QUERY.
        // Editing only one line of a pair would leave the two maps disagreeing.
        _element2Class.put(C_CSQL_QUERY, QueryImpl.class);
        _class2Element.put(QueryImpl.class, C_CSQL_QUERY);
        _element2Class.put(C_CSQL_RESOURCE, ResourceImpl.class);
        _class2Element.put(ResourceImpl.class, C_CSQL_RESOURCE);
        _element2Class.put(C_CSQL_I_RESOURCE, IResourceImpl.class);
        _class2Element.put(IResourceImpl.class, C_CSQL_I_RESOURCE);
        _element2Class.put(C_CSQL_MODEL_ELEMENT, ModelElementImpl.class);
        _class2Element.put(ModelElementImpl.class, C_CSQL_MODEL_ELEMENT);
        // ObjectPropertyImpl and DatatypePropertyImpl get their own refs, but ModelProperty, the
        // vertex both sit under in initHierarchy, has no bean.
        _element2Class.put(C_CSQL_OBJECT_PROPERTY, ObjectPropertyImpl.class);
        _class2Element.put(ObjectPropertyImpl.class, C_CSQL_OBJECT_PROPERTY);
        _element2Class.put(C_CSQL_DATATYPE_PROPERTY, DatatypePropertyImpl.class);
        _class2Element.put(DatatypePropertyImpl.class, C_CSQL_DATATYPE_PROPERTY);
        // The five aggregate refs map one to one onto their beans. In initHierarchy all five sit
        // under DerivedProperty, which itself has no bean.
        _element2Class.put(C_CSQL_COUNT_PROPERTY, CountPropertyImpl.class);
        _class2Element.put(CountPropertyImpl.class, C_CSQL_COUNT_PROPERTY);
        _element2Class.put(C_CSQL_SUM_PROPERTY, SumPropertyImpl.class);
        _class2Element.put(SumPropertyImpl.class, C_CSQL_SUM_PROPERTY);
        _element2Class.put(C_CSQL_AVERAGE_PROPERTY, AveragePropertyImpl.class);
        _class2Element.put(AveragePropertyImpl.class, C_CSQL_AVERAGE_PROPERTY);
        _element2Class.put(C_CSQL_MAX_PROPERTY, MaxPropertyImpl.class);
        _class2Element.put(MaxPropertyImpl.class, C_CSQL_MAX_PROPERTY);
        _element2Class.put(C_CSQL_MIN_PROPERTY, MinPropertyImpl.class);
        _class2Element.put(MinPropertyImpl.class, C_CSQL_MIN_PROPERTY);
        _element2Class.put(C_CSQL_COMPLEX_PROPERTY, ComplexPropertyImpl.class);
        _class2Element.put(ComplexPropertyImpl.class, C_CSQL_COMPLEX_PROPERTY);
        // The three individual property refs map to beans, while IndividualProperty, which points
        // to all three in initHierarchy, has none.
        _element2Class.put(C_CSQL_INDIVIDUAL_ID_PROPERTY, IndividualIdPropertyImpl.class);
        _class2Element.put(IndividualIdPropertyImpl.class, C_CSQL_INDIVIDUAL_ID_PROPERTY);
        _element2Class.put(C_CSQL_INDIVIDUAL_NAME_PROPERTY, IndividualNamePropertyImpl.class);
        _class2Element.put(IndividualNamePropertyImpl.class, C_CSQL_INDIVIDUAL_NAME_PROPERTY);
        _element2Class.put(C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY, IndividualDescriptionPropertyImpl.class);
        _class2Element.put(IndividualDescriptionPropertyImpl.class, C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY);
        _element2Class.put(C_CSQL_INDIVIDUAL, IndividualImpl.class);
        _class2Element.put(IndividualImpl.class, C_CSQL_INDIVIDUAL);
        _element2Class.put(C_CSQL_PARAMETER, ParameterImpl.class);
        _class2Element.put(ParameterImpl.class, C_CSQL_PARAMETER);
        // SystemConstantImpl is tied to the CSQL-namespace ref, not to C_SYSTEM_CONSTANT or
        // C_SYSTEM_SYSTEM_CONSTANT.
        _element2Class.put(C_CSQL_LITERAL_CONSTANT, LiteralConstantImpl.class);
        _class2Element.put(LiteralConstantImpl.class, C_CSQL_LITERAL_CONSTANT);
        _element2Class.put(C_CSQL_SYSTEM_CONSTANT, SystemConstantImpl.class);
        _class2Element.put(SystemConstantImpl.class, C_CSQL_SYSTEM_CONSTANT);
        // The general Expression ref gets its own bean, alongside the AND, OR, NOT, relational,
        // datatype, max and min forms. MultiExpression, between Expression and AND and OR in the
        // hierarchy, has no bean.
        _element2Class.put(C_CSQL_EXPRESSION, ExpressionImpl.class);
        _class2Element.put(ExpressionImpl.class, C_CSQL_EXPRESSION);
        _element2Class.put(C_CSQL_AND_EXPRESSION, ANDExpressionImpl.class);
        _class2Element.put(ANDExpressionImpl.class, C_CSQL_AND_EXPRESSION);
        _element2Class.put(C_CSQL_OR_EXPRESSION, ORExpressionImpl.class);
        _class2Element.put(ORExpressionImpl.class, C_CSQL_OR_EXPRESSION);
        _element2Class.put(C_CSQL_NOT_EXPRESSION, NOTExpressionImpl.class);
        _class2Element.put(NOTExpressionImpl.class, C_CSQL_NOT_EXPRESSION);
        _element2Class.put(C_CSQL_RELATIONAL_EXPRESSION, RelationalExpressionImpl.class);
        _class2Element.put(RelationalExpressionImpl.class, C_CSQL_RELATIONAL_EXPRESSION);
        _element2Class.put(C_CSQL_DATATYPE_EXPRESSION, DatatypeExpressionImpl.class);
        _class2Element.put(DatatypeExpressionImpl.class, C_CSQL_DATATYPE_EXPRESSION);
        _element2Class.put(C_CSQL_MAX_EXPRESSION, MaxExpressionImpl.class);
        _class2Element.put(MaxExpressionImpl.class, C_CSQL_MAX_EXPRESSION);
        _element2Class.put(C_CSQL_MIN_EXPRESSION, MinExpressionImpl.class);
        _class2Element.put(MinExpressionImpl.class, C_CSQL_MIN_EXPRESSION);
        _element2Class.put(C_CSQL_ORDER_BY_ELEMENT, OrderByElementImpl.class);
        _class2Element.put(OrderByElementImpl.class, C_CSQL_ORDER_BY_ELEMENT);
        // C_CME_ID_PROPERTY is declared further down than this method. Static fields are all set
        // during class initialization, which finishes before an instance method such as this can
        // run, so the ref is already non-null here. The same holds for C_CSQL_DERIVED_PROPERTY and
        // C_CSQL_RECURSIVE_OBJECT_PROPERTY in initHierarchy.
        _element2Class.put(C_CME_ID_PROPERTY, IdPropertyImpl.class);
        _class2Element.put(IdPropertyImpl.class, C_CME_ID_PROPERTY);
        _element2Class.put(C_CME_ORDER_PROPERTY, OrderPropertyImpl.class);
        _class2Element.put(OrderPropertyImpl.class, C_CME_ORDER_PROPERTY);
        // The four CRE refs mapped here and ListPKColumnsImpl below are the only beans from the
        // cre package in this method.
        _element2Class.put(C_CRE_HAS_DATATYPE_RANGE, HasDatatypeRangeImpl.class);
        _class2Element.put(HasDatatypeRangeImpl.class, C_CRE_HAS_DATATYPE_RANGE);
        _element2Class.put(C_CRE_HAS_IS_STRING_VALUE, HasIsStringValueImpl.class);
        _class2Element.put(HasIsStringValueImpl.class, C_CRE_HAS_IS_STRING_VALUE);
        _element2Class.put(C_CRE_PK_COLUMN, PKColumnImpl.class);
        _class2Element.put(PKColumnImpl.class, C_CRE_PK_COLUMN);
        _element2Class.put(C_CRE_VISIBILITY_RESOURCE, VisibilityResourceImpl.class);
        _class2Element.put(VisibilityResourceImpl.class, C_CRE_VISIBILITY_RESOURCE);
        // Each of the five list refs is added to _lists just before its two map entries. The other
        // 34 mapped refs never enter _lists.
        _lists.add(C_CSQL_LIST_PROPERTIES);
        _element2Class.put(C_CSQL_LIST_PROPERTIES, ListPropertiesImpl.class);
        _class2Element.put(ListPropertiesImpl.class, C_CSQL_LIST_PROPERTIES);
        _lists.add(C_CSQL_LIST_EXPRESSIONS);
        _element2Class.put(C_CSQL_LIST_EXPRESSIONS, ListExpressionsImpl.class);
        _class2Element.put(ListExpressionsImpl.class, C_CSQL_LIST_EXPRESSIONS);
        _lists.add(C_CSQL_LIST_GROUP_BY_ELEMENTS);
        _element2Class.put(C_CSQL_LIST_GROUP_BY_ELEMENTS, ListGroupByElementsImpl.class);
        _class2Element.put(ListGroupByElementsImpl.class, C_CSQL_LIST_GROUP_BY_ELEMENTS);
        _lists.add(C_CSQL_LIST_ORDER_BY_ELEMENTS);
        _element2Class.put(C_CSQL_LIST_ORDER_BY_ELEMENTS, ListOrderByElementsImpl.class);
        _class2Element.put(ListOrderByElementsImpl.class, C_CSQL_LIST_ORDER_BY_ELEMENTS);
        // ListPKColumns is the only list ref outside the CSQL namespace.
        _lists.add(C_CRE_LIST_PK_COLUMNS);
        _element2Class.put(C_CRE_LIST_PK_COLUMNS, ListPKColumnsImpl.class);
        _class2Element.put(ListPKColumnsImpl.class, C_CRE_LIST_PK_COLUMNS);
    }

    /**
     * Fills the inherited _individuals map with eight entries: the two CRE visibility individuals
     * go to VisibilityEnum and the six CSQL comparison individuals to ExpressionOperationEnum.
     * Every other I_ constant stays out of this map, including I_PM_PUBLIC and I_PM_PRIVATE, whose
     * local names match the CRE pair.
     */
    @Override
    protected void initIndividuals() {
        // Each VisibilityEnum value here has exactly one key, so I_CRE_PUBLIC is the only ref that
        // resolves to VisibilityEnum.PUBLIC.
        _individuals.put(I_CRE_PUBLIC, VisibilityEnum.PUBLIC);
        _individuals.put(I_CRE_PRIVATE, VisibilityEnum.PRIVATE);
        // Each ExpressionOperationEnum value has one key. EQUALS and EQUALS_OR_GREATER are built
        // from NS_CSQL and the other four from the same text written inline, so all six share one
        // namespace.
        _individuals.put(I_CSQL_EQUALS, ExpressionOperationEnum.EQUALS);
        _individuals.put(I_CSQL_GREATER, ExpressionOperationEnum.GREATER);
        _individuals.put(I_CSQL_EQUALS_OR_GREATER, ExpressionOperationEnum.EQUALS_OR_GREATER);
        _individuals.put(I_CSQL_LESSER, ExpressionOperationEnum.LESSER);
        _individuals.put(I_CSQL_EQUALS_OR_LESSER, ExpressionOperationEnum.EQUALS_OR_LESSER);
        _individuals.put(I_CSQL_CONTAINS, ExpressionOperationEnum.CONTAINS);
    }

	//CLERK SEMANTIC QUERY LANGUAGE
	
	
	public static final URIRef C_CSQL_DERIVED_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "DerivedProperty");
	/**
	 * No bean class is mapped for this ref. initHierarchy makes it a target of ModelProperty,
	 * alongside ObjectProperty and DatatypeProperty, which do have beans.
	 */
	public static final URIRef C_CSQL_RECURSIVE_OBJECT_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "RecursiveObjectProperty");
	
	

	//CLERK SEMANTIC QUERY LANGUAGE MODELER EXTENSION
	public static final URIRef C_CME_ID_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#", "IdProperty");

	
	/**
	 * Builds a graph over class refs in the inherited _hierarchy: addVertex adds a ref, and
	 * addEdge joins two refs, with the shared or broader ref first, for example DerivedProperty
	 * then CountProperty, or Expression then NOTExpression. Several refs have more than one
	 * incoming edge, so the result is not a tree; Parameter, for one, is reached from four refs.
	 * Each edge comes after addVertex calls for both of its ends, and many blocks add again
	 * vertices that earlier blocks added. Some vertices, such as WSConfiguration and the list
	 * refs, get no edge.
	 */
	@Override
	protected void initHierarchy() {
		
		//Property
		{
			// Property starts with no edges. Its edges to ModelProperty, IndividualProperty,
			// IdProperty, OrderProperty and SortableProperty come in later blocks, once those
			// vertices exist.
			_hierarchy.addVertex(C_CSQL_PROPERTY);
		}

		//ModelElement Property
		{
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			// Together with later edges this gives the chain ModelElement, Property,
			// SortableProperty, DerivedProperty, CountProperty, which is four edges long.
			_hierarchy.addEdge(C_CSQL_MODEL_ELEMENT, C_CSQL_PROPERTY);
		}
		
		//CountProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_COUNT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			// The first of five edges out of DerivedProperty, to the count, max, min, sum and
			// average properties in that order through the method. None of the five has an
			// outgoing edge.
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_COUNT_PROPERTY);
		}
		
		// I_Resource ModelProperty ObjectProperty
		// has optional ObjectProperty 
		{
			_hierarchy.addVertex(C_CSQL_OBJECT_PROPERTY);
			// C_CSQL_I_RESOURCE, C_CSQL_HAS_OPTIONAL and the other names used here are declared
			// above in this class. Renaming them there
			// changes this method too.
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			// ObjectProperty receives three edges in this block. Since ModelElement points to
			// I_Resource further down, ObjectProperty also ends up two edges below ModelElement.
			_hierarchy.addEdge(C_CSQL_I_RESOURCE, C_CSQL_OBJECT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_OBJECT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
			_hierarchy.addEdge(C_CSQL_HAS_OPTIONAL, C_CSQL_OBJECT_PROPERTY);
		}
		
		//DatatypeExpression MaxExpression
		{
			_hierarchy.addVertex(C_CSQL_MAX_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			// The edge from Expression to DatatypeExpression is added near the end of the method.
			// This block only joins DatatypeExpression to MaxExpression, and MinExpression is
			// joined the same way in the last block.
			_hierarchy.addEdge(C_CSQL_DATATYPE_EXPRESSION, C_CSQL_MAX_EXPRESSION);
		}
		
		//IndividualDescriptionProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			// IndividualProperty ends up with three outgoing edges, to the description, name and
			// id properties, and three incoming ones, from Property, HasDatatypeRange and
			// GroupByElement.
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY);
			
		}
		
		//SecondArgument ModelElement
		{
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			// SecondArgument becomes the source of five edges across the method, to ModelElement,
			// Individual, LiteralConstant, SystemConstant and Parameter. It never becomes a
			// target.
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_MODEL_ELEMENT);
		}
		
		//ListGroupByElements
		{
			// List refs get vertices but no edges in this method. Their link to beans and to
			// _lists is made in initClasses.
			_hierarchy.addVertex(C_CSQL_LIST_GROUP_BY_ELEMENTS);
		}
		
		//ListOrderByElements
		{
			_hierarchy.addVertex(C_CSQL_LIST_ORDER_BY_ELEMENTS);
		}
		
		//SecondArgument Individual
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL);
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			// This is Individual's only incoming edge.
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_INDIVIDUAL);
		}
		
		//MultiExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			// Because MultiExpression sits here, AND and OR end up two edges from Expression,
			// while NOT, relational and datatype expressions are one edge away.
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_MULTI_EXPRESSION);
		}
		
		//MaxProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_MAX_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			// MaxProperty and MaxExpression share no common source in this graph: one descends
			// from ModelElement through DerivedProperty, the other from Expression through
			// DatatypeExpression.
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_MAX_PROPERTY);
		}
		
		//LiteralConstant
		{
			_hierarchy.addVertex(C_CSQL_LITERAL_CONSTANT);
		}
		//hasIsStringValue LiteralConstant
		{
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			// LiteralConstant is the target of HasIsStringValue here and of SecondArgument in the
			// next block. Parameter receives the same two edges later.
			_hierarchy.addEdge(C_CRE_HAS_IS_STRING_VALUE, C_CSQL_LITERAL_CONSTANT);
		}
		//SecondArgument LiteralConstant
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_LITERAL_CONSTANT);
		}
		
		//ListPKColumns
		{
			// A CRE list ref, left unconnected like the CSQL list refs.
			_hierarchy.addVertex(C_CRE_LIST_PK_COLUMNS);
		}
		
		//MinProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_MIN_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			// MinProperty joins the other aggregates under DerivedProperty.
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_MIN_PROPERTY);
		}
		
		//WSConfiguration
		{
			// WSConfiguration has neither edges nor a bean class.
			_hierarchy.addVertex(C_CSQL_WS_CONFIGURATION);
		}
		
		//SystemConstant
		{
			_hierarchy.addVertex(C_CSQL_SYSTEM_CONSTANT);
		}
		//SecondArgument SystemConstant
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			// This is SystemConstant's only incoming edge.
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_SYSTEM_CONSTANT);
		}
		
		//ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
		}
		//hasMaxItems ModelProperty 
		{
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
			// The first of three incoming edges for ModelProperty; GroupByElement and Property
			// follow in the next two blocks. HasMaxItems also points at Query near the end.
			_hierarchy.addEdge(C_CSQL_HAS_MAX_ITEMS, C_CSQL_MODEL_PROPERTY);
		}
		//GroupByElement ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_MODEL_PROPERTY);
		}
		//Property ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// With this edge, ModelProperty lies on the path ModelElement, Property,
			// ModelProperty, which continues to ObjectProperty, DatatypeProperty and
			// RecursiveObjectProperty.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_MODEL_PROPERTY);
		}
		
		//GroupByElement DerivedProperty
		{
			// GroupByElement's edges are made elsewhere: to ModelProperty above, and to
			// IndividualProperty and Resource below.
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
		}
		//hasDatatypeRange DerivedProperty
		{
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			// HasDatatypeRange is the source of four edges: DerivedProperty here, then
			// IndividualProperty, ComplexProperty and DatatypeProperty.
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_DERIVED_PROPERTY);
		}
		//SortableProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
			// Once Property points to SortableProperty later in the method, every aggregate
			// property under DerivedProperty is reachable from Property.
			_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_DERIVED_PROPERTY);
		}
		
		//RecursiveObjectProperty ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_RECURSIVE_OBJECT_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			// RecursiveObjectProperty has only this incoming edge and no bean class.
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_RECURSIVE_OBJECT_PROPERTY);
		}
		
		//hasDatatypeRange IndividualProperty
		{
			// Vertices only; the edge between these two is added in the next block.
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
		}
				
		//hasDatatypeRange GroupByElement IndividualProperty
		{
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			// The second of HasDatatypeRange's four edges.
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_INDIVIDUAL_PROPERTY);
					
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			// The second of GroupByElement's three edges, between the ModelProperty and Resource
			// ones.
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_INDIVIDUAL_PROPERTY);
		}
		//Property IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// This is Property's edge to IndividualProperty, which puts the three individual
			// properties under ModelElement through Property.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_INDIVIDUAL_PROPERTY);
		}
		
		//SecondArgument IdProperty
		{
			// The edge added in this block runs from Property to IdProperty, so IdProperty sits
			// under ModelElement through Property, and SecondArgument is only re-added as a
			// vertex.
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			
			_hierarchy.addVertex(C_CME_ID_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CME_ID_PROPERTY);
		}
		
		//hasIsStringValue Parameter
		{
			// Vertices only; the HasIsStringValue edge to Parameter is added two blocks below.
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			
			_hierarchy.addVertex(C_CSQL_PARAMETER);
		}
		//HasOptional Parameter
		{
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
			// The first of Parameter's four incoming edges.
			_hierarchy.addEdge(C_CSQL_HAS_OPTIONAL, C_CSQL_PARAMETER);
		}
		
		//hasIsStringValue Parameter
		{
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			// The second incoming edge for Parameter, matching the one LiteralConstant already
			// has.
			_hierarchy.addEdge(C_CRE_HAS_IS_STRING_VALUE, C_CSQL_PARAMETER);
		}
		
		//SecondArgument Parameter
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			// The last of SecondArgument's five outgoing edges.
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_PARAMETER);
		}
		
		//HasName Parameter
		{
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			// HasName points at Parameter here, and later at ComplexProperty, PKColumn and Query.
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_PARAMETER);
		}
		
		//ComplexProperty
		{
			// ComplexProperty gets three incoming edges in the nested blocks; unlike
			// DatatypeProperty, ModelProperty is not one of them.
			_hierarchy.addVertex(C_CSQL_COMPLEX_PROPERTY);
			
			//hasDatatypeRange ComplexProperty
			{
				_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
				// The third of HasDatatypeRange's four edges.
				_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_COMPLEX_PROPERTY);
			}
			//HasName ComplexProperty
			{
				_hierarchy.addVertex(C_COMMONS_HAS_NAME);
				// The second of HasName's four edges.
				_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_COMPLEX_PROPERTY);
			}
			//SortableProperty ComplexProperty
			{
				_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
				// Puts ComplexProperty under Property through SortableProperty once the Property
				// edge is added later.
				_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_COMPLEX_PROPERTY);
			}
		}
		
		//HasOptional
		{
			// Re-adds HasOptional; its two edges were added in earlier blocks.
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
		}

		//Visibility
		{
			// Visibility stays unconnected; its individuals are mapped in initIndividuals.
			_hierarchy.addVertex(C_CRE_VISIBILITY);
		}
		
		//NotExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_NOT_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			// NOTExpression sits one edge from Expression.
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_NOT_EXPRESSION);
		}
		
		//OrExpression MultiExpression
		{
			_hierarchy.addVertex(C_CSQL_OR_EXPRESSION);		
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			// OR reaches Expression only through MultiExpression.
			_hierarchy.addEdge(C_CSQL_MULTI_EXPRESSION, C_CSQL_OR_EXPRESSION);
		}
		
		//cmeOrderProperty Property
		{
			_hierarchy.addVertex(C_CME_ORDER_PROPERTY);
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// OrderProperty, like IdProperty, is a direct target of Property.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CME_ORDER_PROPERTY);
		}
		
		//ListExpressions
		{
			// Unconnected list vertex.
			_hierarchy.addVertex(C_CSQL_LIST_EXPRESSIONS);
		}
		
		//RelationalExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_RELATIONAL_EXPRESSION);		
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			// RelationalExpression sits one edge from Expression.
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_RELATIONAL_EXPRESSION);
		}
		
		//OrderByElement
		{
			// OrderByElement is mapped to a bean but gets no edges here.
			_hierarchy.addVertex(C_CSQL_ORDER_BY_ELEMENT);
		}
		
		//hasMaxItems 
		{
			// Re-adds HasMaxItems; its two edges are added in other blocks.
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
		}
		
		//ListProperties
		{
			// Unconnected list vertex.
			_hierarchy.addVertex(C_CSQL_LIST_PROPERTIES);
		}
		
		//ExpressionOperation
		{
			// Unconnected; the operator individuals are tied to enum values in initIndividuals.
			_hierarchy.addVertex(C_CSQL_EXPRESSION_OPERATION);
		}
		
		//IndividualNameProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_NAME_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			// The second of IndividualProperty's three outgoing edges.
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_NAME_PROPERTY);
		}
		
		//I_Resource ModelElement
		{
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			// With I_Resource's edges to ObjectProperty and Resource, resource refs sit beside
			// Property under ModelElement.
			_hierarchy.addEdge(C_CSQL_MODEL_ELEMENT, C_CSQL_I_RESOURCE);
		}
		
		//IndividualIDProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_ID_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			// The last of IndividualProperty's outgoing edges.
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_ID_PROPERTY);
		}
		
		//VisibilityResource
		{
			// VisibilityResource is mapped to a bean but gets no edges.
			_hierarchy.addVertex(C_CRE_VISIBILITY_RESOURCE);
		}
		
		//AndExpression MultiExpression
		{
			_hierarchy.addVertex(C_CSQL_AND_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			// AND reaches Expression only through MultiExpression, like OR.
			_hierarchy.addEdge(C_CSQL_MULTI_EXPRESSION, C_CSQL_AND_EXPRESSION);
		}
		
		//SortableProperty 
		{
			// Re-adds SortableProperty before the edge that uses it in the next block.
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
		}
		
		//property
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// Closes the chain ModelElement, Property, SortableProperty, DerivedProperty, so the
			// aggregates, ComplexProperty and DatatypeProperty are all reachable from
			// ModelElement.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_SORTABLE_PROPERTY);
		}
		
		//datatypeProperty
		{
			// DatatypeProperty receives three edges here: from ModelProperty, HasDatatypeRange and
			// SortableProperty.
			_hierarchy.addVertex(C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
			_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_DATATYPE_PROPERTY);
		}
		
		//DatatypeExpression Expression
		{
			// Joins DatatypeExpression to Expression, completing Expression, DatatypeExpression,
			// MaxExpression from the earlier block.
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_DATATYPE_EXPRESSION);
		}

		//PKColumn
		{
			// This is PKColumn's only incoming edge, from HasName.
			_hierarchy.addVertex(C_CRE_PK_COLUMN);
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CRE_PK_COLUMN);
		}
		
		//SumProperty DerivedProperty
		{
			// SumProperty joins the other aggregates under DerivedProperty.
			_hierarchy.addVertex(C_CSQL_SUM_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_SUM_PROPERTY);
		}		
		
		//GroupByElement Resource
		{
			// Resource receives edges from I_Resource and from GroupByElement, the last of
			// GroupByElement's three edges.
			_hierarchy.addVertex(C_CSQL_RESOURCE);
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			_hierarchy.addEdge(C_CSQL_I_RESOURCE, C_CSQL_RESOURCE);
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_RESOURCE);
		}
		
		
		//AvgProperty DerivedProperty
		{
			// The last of DerivedProperty's five outgoing edges.
			_hierarchy.addVertex(C_CSQL_AVERAGE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_AVERAGE_PROPERTY);
		}
		
			
		//Query
		{
			// Query's only edges are these two incoming ones; it has no outgoing edge.
			_hierarchy.addVertex(C_CSQL_QUERY);
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
			_hierarchy.addEdge(C_CSQL_HAS_MAX_ITEMS, C_CSQL_QUERY);
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_QUERY);
		}
		
		
		//MinExpression DatatypeExpression
		{
			// Completes Expression, DatatypeExpression, MinExpression, mirroring the MaxExpression
			// branch.
			_hierarchy.addVertex(C_CSQL_MIN_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_DATATYPE_EXPRESSION, C_CSQL_MIN_EXPRESSION);
		}
		
	}

}
