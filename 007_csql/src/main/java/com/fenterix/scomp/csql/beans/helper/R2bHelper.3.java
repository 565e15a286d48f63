package com.fenterix.scomp.csql.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

// URIRef constants that name ontology individuals and properties used by the helper.
public class R2bHelper extends AbstractHelper {

	// #I
	final static public URIRef I_CSQL_LESSER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Lesser");
	/**
	 * The I_ prefix marks individuals and P_ marks properties. The next segment abbreviates the
	 * namespace (SYSTEM, PM, PR, XSDW, ED, JSONW, CSQL and so on). The constant's Java name plays
	 * no part in matching; only the two strings do.
	 */
	final static public URIRef I_SYSTEM_YEAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "YEAR");
	final static public URIRef I_SYSTEM_AUGUST = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "AUGUST");
	final static public URIRef I_PM_DECIMAL = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "DECIMAL");
	final static public URIRef I_PR_BODO_ROLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_ROLE");
	final static public URIRef I_SYSTEM_MAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MAY");
	final static public URIRef I_XSDW_ELEMENT_DECLARATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ElementDeclaration");
	/**
	 * The local name starts with a lowercase letter, unlike the other individuals. URI comparison
	 * is case-sensitive, so "GDay" would not match.
	 */
	final static public URIRef I_ED_G_DAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gDay");
	final static public URIRef I_SYSTEM_APRIL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "APRIL");
	final static public URIRef I_JSONW_PHONE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "PHONE");
	final static public URIRef I_PM_LONG = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "LONG");
	final static public URIRef I_SYSTEM_TODAY_NOW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "TODAY_NOW");
	final static public URIRef I_SYSTEM_WEDNESDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "WEDNESDAY");
	/**
	 * The local name is capitalised, while the ED property constants use lowercase local names.
	 * Keep the case as written.
	 */
	final static public URIRef I_ED_REPLACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Replace");

	// #P
	final static public URIRef P_PM_DB_VALUE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "dbValue");
	/**
	 * Each constant joins a namespace string and a local name into one URI, and two URIRefs name
	 * the same resource only when both parts match letter for letter. Keep every namespace exactly
	 * as written here, including spelling, case, trailing '#' and version segment, or lookups stop
	 * matching the ontology data.
	 */
	final static public URIRef P_PM_SOURCE_CLASS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "sourceClass");
	final static public URIRef P_MODEL_ASSOCIATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "association");
	final static public URIRef P_JSONW_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "property");
	final static public URIRef P_JSONW_PATTERN_VALUE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "patternValue");
	final static public URIRef P_PM_COLUMNS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "columns");
	/**
	 * All MODEL constants share one namespace string. Changing it here alone would split them
	 * across two namespaces.
	 */
	final static public URIRef P_MODEL_OBJECT_PROPERTY_IN_MODEL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "objectPropertyInModel");
	final static public URIRef P_JSONW_MIN_LENGTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "minLength");
	final static public URIRef P_PM_JPA_ENTITY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "jpaEntity");
	final static public URIRef P_PM_ASCENDING_ORDER = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "ascendingOrder");
	final static public URIRef P_JSONW_MAX_LENGTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "maxLength");
	final static public URIRef P_PM_PK_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "pkType");
	final static public URIRef P_MODEL_IS_STORED_PROCEDURE_RESULT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "isStoredProcedureResult");
	final static public URIRef P_COMMONS_NAME = new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "name");
	/**
	 * This has the same local name as P_MODEL_MASSIVE_DELETE_ALLOWED, but it sits in the
	 * PersistenceMap namespace. The two are distinct properties, and a statement made with one is
	 * not found by a query on the other.
	 */
	final static public URIRef P_PM_MASSIVE_DELETE_ALLOWED = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "massiveDeleteAllowed");
	final static public URIRef P_PM_PRINCIPAL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "principalProperty");
	/**
	 * The CSQL select, update and delete operation properties share this namespace. Keep their
	 * namespace strings identical so they resolve to the same ontology.
	 */
	final static public URIRef P_CSQL_SELECT_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "selectOperation");
	final static public URIRef P_CSQL_ORDER_BY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "orderBy");
	final static public URIRef P_MODEL_LITERAL_VALUES = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "literalValues");
	final static public URIRef P_CSQL_FILTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "filter");
	/**
	 * CRE constants live under the persistence path with version 3.0, while PM constants use 2.0.
	 * Because the version is part of the URI, a 3.0 PersistenceMap URI would not equal any PM
	 * constant here.
	 */
	final static public URIRef P_CRE_DATABASE_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "databaseType");
	final static public URIRef P_CSQL_HAVING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "having");
	/**
	 * "visibility" also exists in the CRE namespace (P_CRE_VISIBILITY). The two are separate
	 * properties.
	 */
	final static public URIRef P_MODEL_VISIBILITY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "visibility");
	final static public URIRef P_PR_LAST_MODIFIED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "lastModified");
	final static public URIRef P_CSQL_SECOND_ARGUMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "secondArgument");
	final static public URIRef P_PM_AUTOGENERATED_TYPE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "autogeneratedType");
	final static public URIRef P_CSQL_DATATYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "datatype");
	/**
	 * ExtendedDatatype "fraction" is unrelated by URI to P_PM_FRACTION_DIGITS. The namespaces and
	 * local names both differ.
	 */
	final static public URIRef P_ED_FRACTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "fraction");
	final static public URIRef P_PM_TOTAL_DIGITS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "totalDigits");
	final static public URIRef P_CSQL_SCRIPT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "script");
	final static public URIRef P_PM_ENUMERATED = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "enumerated");
	final static public URIRef P_CRE_IS_STRING_VALUE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "isStringValue");
	final static public URIRef P_JSONW_FORMAT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "format");
	final static public URIRef P_PM_CLASSES = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "classes");
	final static public URIRef P_XSDW_XSD_INDEX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "xsdIndex");
	/**
	 * "type" also exists in the system namespace (P_SYSTEM_TYPE). These are different properties
	 * despite the shared local name.
	 */
	final static public URIRef P_MODEL_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "type");
	final static public URIRef P_CRE_HAVING_FILTER = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "havingFilter");
	final static public URIRef P_JSONW_SCHEMA_VERSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "schemaVersion");
	final static public URIRef P_PR_REFERENCED_DOCUMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "referencedDocument");
	final static public URIRef P_PM_PK_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "pkProperty");
	/**
	 * "property" also exists in the jsonWrapper namespace (P_JSONW_PROPERTY). Matching must use
	 * this VisualModel URI.
	 */
	final static public URIRef P_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "property");
	final static public URIRef P_JSONW_SCHEMA_LOCATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "schemaLocation");
	final static public URIRef P_PR_CREATOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "creator");
	final static public URIRef P_CRE_SUB_QUERY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "subQuery");
	final static public URIRef P_MODEL_XSD_WRAPPER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "xsdWrapper");
	final static public URIRef P_PR_EXTERNAL_REFERENCE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "externalReference");
	final static public URIRef P_CRE_OP_VISIBILITY_RESOURCE = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "opVisibilityResource");
	final static public URIRef P_CSQL_CONSTRUCT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "construct");
	/**
	 * This is the VisualModel counterpart of P_PM_MASSIVE_DELETE_ALLOWED. Pick the constant whose
	 * namespace matches the graph being read.
	 */
	final static public URIRef P_MODEL_MASSIVE_DELETE_ALLOWED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "massiveDeleteAllowed");
	final static public URIRef P_PR_FORMAT_VERSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "formatVersion");
	/**
	 * This is the CsqlRuntimeExtension "visibility", different from P_MODEL_VISIBILITY and from
	 * P_CRE_OP_VISIBILITY_RESOURCE.
	 */
	final static public URIRef P_CRE_VISIBILITY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "visibility");
	final static public URIRef P_PM_FRACTION_DIGITS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "fractionDigits");
	final static public URIRef P_ED_MAX_MIN_VALUE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "maxMinValue");
	/**
	 * "format" occurs in four namespaces here: JSONW, PM, PR and MODEL. Choose by namespace, since
	 * the local name alone does not identify the property.
	 */
	final static public URIRef P_PM_FORMAT = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "format");
	final static public URIRef P_JSONW_TUPLE_ITEMS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "tupleItems");
	final static public URIRef P_ED_XSD_NAMESPACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "xsdNamespace");
	final static public URIRef P_CRE_TABLE_NAME = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "tableName");
	final static public URIRef P_MODEL_DOMAIN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "domain");
	final static public URIRef P_PR_ID_TAG = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "idTag");
	final static public URIRef P_CSQL_PROPERTIES = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "properties");
	/**
	 * The CME namespace shares its base path and 3.0 version with VisualModel and CSQL but ends in
	 * a different file name, so its URIs never coincide with theirs.
	 */
	final static public URIRef P_CME_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#", "modelProperty");
	final static public URIRef P_CSQL_IGNORE_TILDE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ignoreTilde");
	final static public URIRef P_PM_BUILD_VERSION = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "buildVersion");
	/**
	 * Extra-project keeps its hyphen in the namespace. Project and Extra-project are separate
	 * namespaces even though both use version 1.0 under the same path.
	 */
	final static public URIRef P_EPR_CONTAINER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#", "container");
	final static public URIRef P_JSONW_ADDITIONAL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "additionalProperty");
	final static public URIRef P_ED_FILTER_CATEGORY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "filterCategory");
	final static public URIRef P_JSONW_PATTERN_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "patternProperty");
	final static public URIRef P_COMMONS_DEPRECATED = new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "deprecated");
	final static public URIRef P_JSONW_MAXIMUM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "maximum");
	final static public URIRef P_ED_XSD_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "xsdType");
	final static public URIRef P_PM_CONTAINS_AUTOGENERATEDS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "containsAutogenerateds");
	/**
	 * This is the Project-namespace "format", distinct from P_PR_FORMAT_VERSION and from the other
	 * three "format" constants.
	 */
	final static public URIRef P_PR_FORMAT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "format");
	final static public URIRef P_CRE_ID_AS_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "idAsProperty");
	/**
	 * VisualModel "format" is not interchangeable with P_PM_FORMAT, P_PR_FORMAT or P_JSONW_FORMAT.
	 */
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
	/**
	 * The local name mixes case as "useDBFromProject". Any change in capitalisation yields a
	 * different property.
	 */
	final static public URIRef P_PR_USE_DB_FROM_PROJECT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "useDBFromProject");
	final static public URIRef P_CSQL_DELETE_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "deleteOperation");
	final static public URIRef P_MODEL_REFERENCED_CLASS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "referencedClass");
	/**
	 * The local name includes the digit, and the constant name mirrors it. "class" without the
	 * digit would be a different URI.
	 */
	final static public URIRef P_MODEL_CLASS2 = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "class2");
	final static public URIRef P_JSONW_UNIQUE_ITEMS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "uniqueItems");
	final static public URIRef P_CSQL_UPDATE_OPERATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "updateOperation");
	/**
	 * ExtendedDatatype "total" is a separate property from P_PM_TOTAL_DIGITS.
	 */
	final static public URIRef P_ED_TOTAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "total");
	final static public URIRef P_ED_MASK_CONSTRAINT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "maskConstraint");
	final static public URIRef P_PM_INDIVIDUAL_ID_PROPERTY = new URIRef("http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#", "individualIdProperty");
}
