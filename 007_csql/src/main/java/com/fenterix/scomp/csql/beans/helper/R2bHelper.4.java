package com.fenterix.scomp.csql.beans.helper;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

// Constant URI references for properties from several ontologies.
public class R2bHelper extends AbstractHelper {

	/**
	 * The tag after P_ follows the namespace: every PM constant uses PersistenceMap.owl 2.0, and
	 * every CRE constant uses CsqlRuntimeExtension.owl 3.0. Both are persistence namespaces but
	 * differ in file and version, so a property cannot be moved from one group to the other by
	 * renaming alone.
	 */
	public static final URIRef P_PM_PRIMARY_KEYS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"primaryKeys");

	/**
	 * Three primary-key flags differ in case and namespace: isPK here, isPrimaryKey in the same
	 * VisualModel namespace, and isPk in PersistenceMap. Each is a distinct property, so a lookup
	 * by local name alone, or one that ignores case, would merge them.
	 */
	public static final URIRef P_MODEL_IS_PK = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"isPK");

	/**
	 * The local name id also appears in P_JSONW_ID. Only the namespace separates the two
	 * properties.
	 */
	public static final URIRef P_MODEL_ID = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"id");

	public static final URIRef P_MODEL_ATTRIBUTE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"attribute");

	public static final URIRef P_CSQL_WS_CONFIGURATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"wsConfiguration");

	/**
	 * The local name namespace is used three times: here, in P_XSDW_NAMESPACE and in
	 * P_CRE_NAMESPACE. These name three different properties.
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

	/**
	 * defaultValueConstraint and P_ED_DEFAULT_VALUE share a namespace but have different local
	 * names, so they name different properties. P_PM_DEFAULT_VALUE is a third one.
	 */
	public static final URIRef P_ED_DEFAULT_VALUE_CONSTRAINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"defaultValueConstraint");

	public static final URIRef P_CSQL_MODEL_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"modelProperty");

	public static final URIRef P_CSQL_BREAK_POINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"breakPoint");

	/**
	 * legacyID is declared in both VisualModel and PersistenceMap (P_PM_LEGACY_ID), and
	 * legacyIndividuals is declared in both too. Each pair names two properties, not one.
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

	/**
	 * This is the only constant here in the Commons namespace.
	 */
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

	/**
	 * orderProperty exists in VisualModel and in the query-language namespace
	 * (P_CSQL_ORDER_PROPERTY). The constant name chooses which one is meant.
	 */
	public static final URIRef P_MODEL_ORDER_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"orderProperty");

	public static final URIRef P_EPR_REQUIRES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#",
			"requires");

	/**
	 * xsdName is defined in VisualModel and in ExtendedDatatype (P_ED_XSD_NAME). The two do not
	 * match each other.
	 */
	public static final URIRef P_MODEL_XSD_NAME = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"xsdName");

	public static final URIRef P_MODEL_AUTOGENERATED_TYPE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"autogeneratedType");

	public static final URIRef P_ED_BASE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"base");

	/**
	 * The local name isPk differs only in case from isPK in P_MODEL_IS_PK. The namespaces also
	 * differ, so neither the string nor the constant can stand in for the other.
	 */
	public static final URIRef P_PM_IS_PK = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"isPk");

	public static final URIRef P_PM_LEGACY_INDIVIDUALS = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"legacyIndividuals");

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

	public static final URIRef P_CSQL_EXPRESSION_OPERATION = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"expressionOperation");

	public static final URIRef P_MODEL_LEGACY_INDIVIDUALS = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"legacyIndividuals");

	public static final URIRef P_MODEL_MULTILANGUAGE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"multilanguage");

	/**
	 * Singular property and plural properties (P_PM_PROPERTIES) are separate PersistenceMap
	 * properties. VisualModel also has its own properties (P_MODEL_PROPERTIES).
	 */
	public static final URIRef P_PM_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"property");

	public static final URIRef P_PR_SYNTAX = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"syntax");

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

	public static final URIRef P_CSQL_ORDER_PROPERTY = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#",
			"orderProperty");

	public static final URIRef P_PM_INDICES = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"indices");

	public static final URIRef P_PM_INVERSE_OF = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#",
			"inverseOf");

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

	/**
	 * properties matches the local name of P_PM_PROPERTIES but lives in VisualModel, so the two
	 * never match each other.
	 */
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

	/**
	 * indexProperties is also declared in PersistenceMap (P_PM_INDEX_PROPERTIES), so the two
	 * constants name different properties.
	 */
	public static final URIRef P_MODEL_INDEX_PROPERTIES = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"indexProperties");

	public static final URIRef P_MODEL_UNIQUE = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#",
			"unique");

	public static final URIRef P_ED_VALIDATION_CONSTRAINT = new URIRef(
			"http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#",
			"validationConstraint");

	/**
	 * jsonWrapper here is a VisualModel property. The jsonWrapper.owl namespace used by the
	 * P_JSONW_ constants is separate, and its wrapper property is P_JSONW_WRAPPER.
	 */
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

	/**
	 * The P_JSONW_ constants share the json 1.0 namespace. Their local names must keep the exact
	 * spelling and case shown, since a change yields a property no data uses.
	 */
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

	/**
	 * divisibleBy appears here in VisualModel and in P_JSONW_DIVISIBLE_BY under jsonWrapper. Code
	 * that reads one does not see values stored under the other.
	 */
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

	/**
	 * The namespace string ends in '#' before the closing quote, like every other constant. Only
	 * trailing whitespace after the comma differs, and that lies outside the string.
	 */
	public static final URIRef P_CRE_DOCUMENT = new URIRef(
			"http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", 
			"document");
	
}
