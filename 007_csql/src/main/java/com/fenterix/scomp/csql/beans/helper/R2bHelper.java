package com.fenterix.scomp.csql.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/**
 * Declares the namespace strings and the URI reference constants that the helper uses to
 * name ontology resources.
 */
public class R2bHelper extends AbstractHelper {

    /**
     * These are compile-time constants, so Java copies their values into every class that reads
     * them. After changing one, recompile each class that uses it.
     */
    public static final String NS_SYSTEM = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#";
    public static final String NS_ED = "http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#";
    public static final String NS_CSQL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#";
    /**
     * Namespaces ending in "/" (NS_NS1 to NS_NS8) name base directories. Those ending in "#" name
     * terms inside a single ontology file. NS_NS5 and NS_NS3 hold the same value, and so do NS_NS6
     * and NS_NS2. Editing only one of a pair makes the two name different resources.
     */
    public static final String NS_NS5 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";
    public static final String NS_NS6 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/";
    /**
     * Holds the same value as NS_COMMONS.
     */
    public static final String NS_NS7 = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";
    public static final String NS_NS8 = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/";
    public static final String NS_NS2 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/";
    /**
     * The persistence map namespace is version 2.0 of the persistence ontology. NS_NS1 and NS_CRE
     * sit under version 3.0, so terms from the two versions are distinct resources.
     */
    public static final String NS_PM = "http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#";
    public static final String NS_CME = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#";
    public static final String NS_NS1 = "http://ontologies.ptbsl.com/psm/persistence/3.0/";
    public static final String NS_NS4 = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/";
    public static final String NS_NS3 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";

    public static final String NS_MODEL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#";
    public static final String NS_COMMONS = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";
    public static final String NS_PR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";
    public static final String NS_CRE = "http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#";
    public static final String NS_XSDW = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#";
    public static final String NS_JSONW = "http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#";
    public static final String NS_EPR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#";

    /**
     * Each reference pairs a namespace with a local name. The namespace strings are constant
     * expressions, so they are already set when these fields initialize, whatever the declaration
     * order. Many local names recur across namespaces, so the prefix after "C_" identifies the
     * resource, not the local name.
     */
    public static final URIRef C_CSQL_PROPERTY = new URIRef(NS_CSQL, "Property");

    public static final URIRef C_CSQL_COUNT_PROPERTY = new URIRef(NS_CSQL, "CountProperty");

    /**
     * Shares the local name "LegacyIndividual" with C_MODEL_LEGACY_INDIVIDUAL, but lives in the
     * persistence map namespace.
     */
    public static final URIRef C_PM_LEGACY_INDIVIDUAL = new URIRef(NS_PM, "LegacyIndividual");

    public static final URIRef C_CSQL_OBJECT_PROPERTY = new URIRef(NS_CSQL, "ObjectProperty");

    public static final URIRef C_ED_ENUMERATION = new URIRef(NS_ED, "Enumeration");

    public static final URIRef C_XSDW_XSD_REFERENCE = new URIRef(NS_XSDW, "XSDReference");

    public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "NativeObjectPropertyInverseFunctional");

    public static final URIRef C_CSQL_MAX_EXPRESSION = new URIRef(NS_CSQL, "MaxExpression");
    public static final URIRef C_MODEL_ASSOCIATION = new URIRef(NS_MODEL, "Association");

    /**
     * Sibling of C_PM_LIST_LEGACY_INDIVIDUALS. The model namespace has its own
     * "ListLegacyIndividuals" in C_MODEL_LIST_LEGACY_INDIVIDUALS.
     */
    public static final URIRef C_PM_LIST_LEGACY_OBJECT_PROPERTY_BINDINGS = new URIRef(NS_PM, "ListLegacyObjectPropertyBindings");

    public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_MN = new URIRef(NS_PM, "NativeObjectPropertyMN");

    public static final URIRef C_PM_LIST_LEGACY_INDIVIDUALS = new URIRef(NS_PM, "ListLegacyIndividuals");

    public static final URIRef C_ED_BASIC_DATATYPE = new URIRef(NS_ED, "BasicDatatype");
    public static final URIRef C_MODEL_XSD_OBJECT_PROPERTY = new URIRef(NS_MODEL, "XSDObjectProperty");

    public static final URIRef C_PM_NATIVE_TABLE = new URIRef(NS_PM, "NativeTable");

    public static final URIRef C_XSDW_XSD_TYPES = new URIRef(NS_XSDW, "XSDTypes");

    public static final URIRef C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY = new URIRef(NS_PM, "NativeSimpleObjectProperty");

    public static final URIRef C_ED_MAX_LENGTH = new URIRef(NS_ED, "MaxLength");
    public static final URIRef C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY = new URIRef(NS_CSQL, "IndividualDescriptionProperty");
    /**
     * Shares the local name "HasPersistent" with C_PM_HAS_PERSISTENT. The two are separate
     * resources.
     */
    public static final URIRef C_MODEL_HAS_PERSISTENT = new URIRef(NS_MODEL, "HasPersistent");

    /**
     * C_MODEL_LIST_PROPERTIES uses the same local name under NS_MODEL.
     */
    public static final URIRef C_PM_LIST_PROPERTIES = new URIRef(NS_PM, "ListProperties");
    /**
     * C_CSQL_MODEL_ELEMENT uses the same local name under NS_CSQL.
     */
    public static final URIRef C_MODEL_MODEL_ELEMENT = new URIRef(NS_MODEL, "ModelElement");
    public static final URIRef C_MODEL_HAS_VISIBILITY = new URIRef(NS_MODEL, "HasVisibility");
    public static final URIRef C_PR_CHILD = new URIRef(NS_PR, "Child");

    public static final URIRef C_PM_INVERSE_FUNCTIONAL_PROPERTY = new URIRef(NS_PM, "InverseFunctionalProperty");

    public static final URIRef C_CSQL_MODEL_ELEMENT = new URIRef(NS_CSQL, "ModelElement");
    public static final URIRef C_JSONW_TUPLE_LIST = new URIRef(NS_JSONW, "TupleList");
    public static final URIRef C_MODEL_CLASS = new URIRef(NS_MODEL, "Class");

    public static final URIRef C_PM_COLUMN = new URIRef(NS_PM, "Column");
    public static final URIRef C_JSONW_ARRAY = new URIRef(NS_JSONW, "Array");
    public static final URIRef C_JSONW_SIMPLE_TYPE = new URIRef(NS_JSONW, "SimpleType");

    /**
     * Shares the local name "HasVisibility" with C_MODEL_HAS_VISIBILITY, but sits under the
     * persistence map namespace.
     */
    public static final URIRef C_PM_HAS_VISIBILITY = new URIRef(NS_PM, "HasVisibility");
    public static final URIRef C_CSQL_LIST_GROUP_BY_ELEMENTS = new URIRef(NS_CSQL, "ListGroupByElements");
    public static final URIRef C_PR_MODULE = new URIRef(NS_PR, "Module");
    public static final URIRef C_MODEL_LIST_PROPERTIES = new URIRef(NS_MODEL, "ListProperties");
    /**
     * Three constants involve system constants: this one ("Constant"), C_SYSTEM_SYSTEM_CONSTANT
     * under NS_SYSTEM, and C_CSQL_SYSTEM_CONSTANT under NS_CSQL.
     */
    public static final URIRef C_SYSTEM_CONSTANT = new URIRef(NS_SYSTEM, "Constant");
    public static final URIRef C_JSONW_PRIMITIVE = new URIRef(NS_JSONW, "Primitive");

    public static final URIRef C_PM_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_PM, "IndividualIdProperty");
    public static final URIRef C_CSQL_LIST_ORDER_BY_ELEMENTS = new URIRef(NS_CSQL, "ListOrderByElements");
    public static final URIRef C_PR_ROOT = new URIRef(NS_PR, "Root");
    public static final URIRef C_SYSTEM_SYSTEM_CONSTANT = new URIRef(NS_SYSTEM, "SystemConstant");
    public static final URIRef C_ED_DIGITS = new URIRef(NS_ED, "Digits");
    public static final URIRef C_ED_MIN_INCLUSIVE = new URIRef(NS_ED, "MinInclusive");

    public static final URIRef C_PM_LIST_ORDER_ELEMENTS = new URIRef(NS_PM, "ListOrderElements");
    public static final URIRef C_MODEL_VISIBILITY_PROPERTY_TYPE = new URIRef(NS_MODEL, "VisibilityPropertyType");
    /**
     * C_PM_INDIVIDUAL has the same local name "Individual" under NS_PM.
     */
    public static final URIRef C_CSQL_INDIVIDUAL = new URIRef(NS_CSQL, "Individual");
    public static final URIRef C_MODEL_DATATYPE_PROPERTY_VALUE_ENTRY = new URIRef(NS_MODEL, "DatatypePropertyValueEntry");
    public static final URIRef C_ED_ANONYMOUS_EXTENDED_TYPE = new URIRef(NS_ED, "AnonymousExtendedType");

    public static final URIRef C_CSQL_MULTI_EXPRESSION = new URIRef(NS_CSQL, "MultiExpression");

    public static final URIRef C_CSQL_MAX_PROPERTY = new URIRef(NS_CSQL, "MaxProperty");
    public static final URIRef C_MODEL_LEGACY_PROPERTY = new URIRef(NS_MODEL, "LegacyProperty");

    public static final URIRef C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "LegacyObjectPropertyInverseFunctional");
    public static final URIRef C_ED_MASK = new URIRef(NS_ED, "Mask");
    public static final URIRef C_ED_MIN_EXCLUSIVE = new URIRef(NS_ED, "MinExclusive");

    public static final URIRef C_ED_EXTENDED_DATATYPE = new URIRef(NS_ED, "ExtendedDatatype");
    public static final URIRef C_JSONW_PATTERN_PROPERTY = new URIRef(NS_JSONW, "PatternProperty");

    public static final URIRef C_PM_INDIVIDUAL_DB_PK_PROPERTY = new URIRef(NS_PM, "IndividualDBPkProperty");
    public static final URIRef C_ED_DECLARED_EXTENDED_DATATYPE = new URIRef(NS_ED, "DeclaredExtendedDatatype");
    public static final URIRef C_PR_PACKAGE = new URIRef(NS_PR, "Package");
    public static final URIRef C_MODEL_I18N_DATA = new URIRef(NS_MODEL, "I18nData");

    public static final URIRef C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY = new URIRef(NS_PM, "LegacyEnumeratedObjectProperty");
    public static final URIRef C_PR_CONTAINER = new URIRef(NS_PR, "Container");
    public static final URIRef C_MODEL_JSON_TYPE = new URIRef(NS_MODEL, "JSONType");
    public static final URIRef C_MODEL_HAS_DB_NAME = new URIRef(NS_MODEL, "HasDbName");
    public static final URIRef C_MODEL_LEGACY_INDIVIDUAL = new URIRef(NS_MODEL, "LegacyIndividual");
    public static final URIRef C_JSONW_FORMAT = new URIRef(NS_JSONW, "Format");

    public static final URIRef C_PM_PROJECT_MAP = new URIRef(NS_PM, "ProjectMap");

    public static final URIRef C_PM_INDIVIDUAL = new URIRef(NS_PM, "Individual");
    public static final URIRef C_MODEL_LIST_LEGACY_INDIVIDUALS = new URIRef(NS_MODEL, "ListLegacyIndividuals");
    public static final URIRef C_ED_VALIDATION_CONSTRAINT = new URIRef(NS_ED, "ValidationConstraint");
    public static final URIRef C_ED_EXTENDED_TYPE_DICTIONARY = new URIRef(NS_ED, "ExtendedTypeDictionary");

    public static final URIRef C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY = new URIRef(NS_PM, "NativeSimpleDatatypeProperty");

    public static final URIRef C_PM_HAS_NAMESPACE = new URIRef(NS_PM, "HasNamespace");

    public static final URIRef C_CSQL_LITERAL_CONSTANT = new URIRef(NS_CSQL, "LiteralConstant");

    /**
     * The only reference built on NS_CRE, which lies under persistence version 3.0. The other
     * persistence terms here use NS_PM at version 2.0.
     */
    public static final URIRef C_CRE_LIST_PK_COLUMNS = new URIRef(NS_CRE, "ListPKColumns");

    public static final URIRef C_CSQL_MIN_PROPERTY = new URIRef(NS_CSQL, "MinProperty");
    public static final URIRef C_JSONW_UNION_TYPE = new URIRef(NS_JSONW, "UnionType");

    public static final URIRef C_CSQL_WS_CONFIGURATION = new URIRef(NS_CSQL, "WSConfiguration");
    public static final URIRef C_PM_SIMPLE_PROPERTY = new URIRef(NS_PM, "SimpleProperty");
    public static final URIRef C_MODEL_MODEL = new URIRef(NS_MODEL, "Model");
    public static final URIRef C_CSQL_SYSTEM_CONSTANT = new URIRef(NS_CSQL, "SystemConstant");
    public static final URIRef C_ED_MASK_DEFINITION = new URIRef(NS_ED, "MaskDefinition");
    public static final URIRef C_PM_NATIVE_CLASS = new URIRef(NS_PM, "NativeClass");
    public static final URIRef C_CSQL_MODEL_PROPERTY = new URIRef(NS_CSQL, "ModelProperty");

    public static final URIRef C_PM_ORDER_ELEMENT = new URIRef(NS_PM, "OrderElement");
    public static final URIRef C_MODEL_OBJECT_PROPERTY_VALUE_ENTRY = new URIRef(NS_MODEL, "ObjectPropertyValueEntry");

    public static final URIRef C_CSQL_GROUP_BY_ELEMENT = new URIRef(NS_CSQL, "GroupByElement");
    public static final URIRef C_PM_HAS_PERSISTENT = new URIRef(NS_PM, "HasPersistent");
    public static final URIRef C_MODEL_LEGACY_ENUMERATED_CLASS = new URIRef(NS_MODEL, "LegacyEnumeratedClass");
    public static final URIRef C_MODEL_JSON_DATATYPE_PROPERTY = new URIRef(NS_MODEL, "JSONDatatypeProperty");

}
