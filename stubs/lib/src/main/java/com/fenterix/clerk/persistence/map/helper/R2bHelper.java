// Stand-in for the persistence runtime's map beans: the PersistenceMap namespace, the types and properties read, the bean classes and the hierarchy.
package com.fenterix.clerk.persistence.map.helper;

import com.fenterix.clerk.persistence.map.impl.ColumnImpl;
import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.clerk.persistence.map.impl.IndividualDescriptionPropertyImpl;
import com.fenterix.clerk.persistence.map.impl.IndividualIdPropertyImpl;
import com.fenterix.clerk.persistence.map.impl.IndividualNamePropertyImpl;
import com.fenterix.clerk.persistence.map.impl.LegacyClassImpl;
import com.fenterix.clerk.persistence.map.impl.MNTableImpl;
import com.fenterix.clerk.persistence.map.impl.MultipleDatatypeTableImpl;
import com.fenterix.clerk.persistence.map.impl.NativeClassImpl;
import com.fenterix.clerk.persistence.map.impl.NativeClassTableImpl;
import com.fenterix.clerk.persistence.map.impl.NativeMultipleDatatypePropertyImpl;
import com.fenterix.clerk.persistence.map.impl.NativeObjectPropertyInverseFunctionalImpl;
import com.fenterix.clerk.persistence.map.impl.NativeObjectPropertyMNImpl;
import com.fenterix.clerk.persistence.map.impl.NativeSimpleDatatypePropertyImpl;
import com.fenterix.clerk.persistence.map.impl.NativeSimpleObjectPropertyImpl;
import com.fenterix.clerk.persistence.map.impl.VisibilityClassImpl;
import com.fenterix.clerk.persistence.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_PM = "http://ontologies.ptbsl.com/psm/persistence/2.0/PersistenceMap.owl#";

	public static final URIRef C_PM_CLASS = new URIRef(NS_PM, "Class");
	public static final URIRef C_PM_NATIVE_CLASS = new URIRef(NS_PM, "NativeClass");
	public static final URIRef C_PM_LEGACY_CLASS = new URIRef(NS_PM, "LegacyClass");
	public static final URIRef C_PM_LEGACY_INDIVIDUALS_CLASS = new URIRef(NS_PM, "LegacyIndividualsClass");
	public static final URIRef C_PM_VISIBILITY_CLASS = new URIRef(NS_PM, "VisibilityClass");
	public static final URIRef C_PM_TABLE = new URIRef(NS_PM, "Table");
	public static final URIRef C_PM_NATIVE_TABLE = new URIRef(NS_PM, "NativeTable");
	public static final URIRef C_PM_CLASS_TABLE = new URIRef(NS_PM, "ClassTable");
	public static final URIRef C_PM_NATIVE_CLASS_TABLE = new URIRef(NS_PM, "NativeClassTable");
	public static final URIRef C_PM_MN_TABLE = new URIRef(NS_PM, "MNTable");
	public static final URIRef C_PM_MULTIPLE_DATATYPE_TABLE = new URIRef(NS_PM, "MultipleDatatypeTable");
	public static final URIRef C_PM_LEGACY_CLASS_TABLE = new URIRef(NS_PM, "LegacyClassTable");
	public static final URIRef C_PM_COLUMN = new URIRef(NS_PM, "Column");
	public static final URIRef C_PM_PROPERTY = new URIRef(NS_PM, "Property");
	public static final URIRef C_PM_SIMPLE_PROPERTY = new URIRef(NS_PM, "SimpleProperty");
	public static final URIRef C_PM_DATATYPE_PROPERTY = new URIRef(NS_PM, "DatatypeProperty");
	public static final URIRef C_PM_OBJECT_PROPERTY = new URIRef(NS_PM, "ObjectProperty");
	public static final URIRef C_PM_NATIVE_PROPERTY = new URIRef(NS_PM, "NativeProperty");
	public static final URIRef C_PM_LEGACY_PROPERTY = new URIRef(NS_PM, "LegacyProperty");
	public static final URIRef C_PM_INVERSE_FUNCTIONAL_PROPERTY = new URIRef(NS_PM, "InverseFunctionalProperty");
	public static final URIRef C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY = new URIRef(NS_PM, "NativeSimpleDatatypeProperty");
	public static final URIRef C_PM_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_PM, "IndividualIdProperty");
	public static final URIRef C_PM_INDIVIDUAL_NAME_PROPERTY = new URIRef(NS_PM, "IndividualNameProperty");
	public static final URIRef C_PM_INDIVIDUAL_DESCRIPTION_PROPERTY = new URIRef(NS_PM, "IndividualDescriptionProperty");
	public static final URIRef C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY = new URIRef(NS_PM, "NativeSimpleObjectProperty");
	public static final URIRef C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY = new URIRef(NS_PM, "NativeMultipleDatatypeProperty");
	public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_MN = new URIRef(NS_PM, "NativeObjectPropertyMN");
	public static final URIRef C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "NativeObjectPropertyInverseFunctional");
	public static final URIRef C_PM_LEGACY_DATATYPE_PROPERTY = new URIRef(NS_PM, "LegacyDatatypeProperty");
	public static final URIRef C_PM_LEGACY_SIMPLE_OBJECT_PROPERTY = new URIRef(NS_PM, "LegacySimpleObjectProperty");
	public static final URIRef C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL = new URIRef(NS_PM, "LegacyObjectPropertyInverseFunctional");
	public static final URIRef C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY = new URIRef(NS_PM, "LegacyEnumeratedObjectProperty");
	public static final URIRef C_PM_VISIBILITY = new URIRef(NS_PM, "Visibility");
	public static final URIRef C_PM_COLUMN_TYPE = new URIRef(NS_PM, "ColumnType");

	public static final URIRef P_PM_AUXILIAR_DATA = new URIRef(NS_PM, "auxiliarData");
	public static final URIRef P_PM_COL_DOMAIN = new URIRef(NS_PM, "colDomain");
	public static final URIRef P_PM_COL_RANGE = new URIRef(NS_PM, "colRange");
	public static final URIRef P_PM_COLUMN = new URIRef(NS_PM, "column");
	public static final URIRef P_PM_COLUMN_TYPE = new URIRef(NS_PM, "columnType");
	public static final URIRef P_PM_COLUMNS = new URIRef(NS_PM, "columns");
	public static final URIRef P_PM_DATATYPE_RANGE = new URIRef(NS_PM, "datatypeRange");
	public static final URIRef P_PM_DESIGN_URI_REF = new URIRef(NS_PM, "designUriRef");
	public static final URIRef P_PM_DOMAIN = new URIRef(NS_PM, "domain");
	public static final URIRef P_PM_ENUMERATED = new URIRef(NS_PM, "enumerated");
	public static final URIRef P_PM_INDIVIDUAL_ID_PROPERTY = new URIRef(NS_PM, "individualIdProperty");
	public static final URIRef P_PM_IS_SIMPLE = new URIRef(NS_PM, "isSimple");
	public static final URIRef P_PM_LEGACY_ID = new URIRef(NS_PM, "legacyID");
	public static final URIRef P_PM_MASSIVE_DELETE_ALLOWED = new URIRef(NS_PM, "massiveDeleteAllowed");
	public static final URIRef P_PM_NAMESPACE = new URIRef(NS_PM, "namespace");
	public static final URIRef P_PM_OBJECT_RANGE = new URIRef(NS_PM, "objectRange");
	public static final URIRef P_PM_INVERSE_OF = new URIRef(NS_PM, "inverseOf");
	public static final URIRef P_PM_PERSISTENT = new URIRef(NS_PM, "persistent");
	public static final URIRef P_PM_PRIMARY_KEYS = new URIRef(NS_PM, "primaryKeys");
	public static final URIRef P_PM_PRIVATE_VISIBILITY_CLASS = new URIRef(NS_PM, "privateVisibilityClass");
	public static final URIRef P_PM_PROPERTIES = new URIRef(NS_PM, "properties");
	public static final URIRef P_PM_PUBLIC_VISIBILITY_CLASS = new URIRef(NS_PM, "publicVisibilityClass");
	public static final URIRef P_PM_RUNTIME_URI_REF = new URIRef(NS_PM, "runtimeUriRef");
	public static final URIRef P_PM_TABLE = new URIRef(NS_PM, "table");
	public static final URIRef P_PM_VISIBILITY = new URIRef(NS_PM, "visibility");

	@Override
	protected void initClasses() {
		_element2Class.put(C_PM_NATIVE_CLASS, NativeClassImpl.class);
		_class2Element.put(NativeClassImpl.class, C_PM_NATIVE_CLASS);
		_element2Class.put(C_PM_LEGACY_CLASS, LegacyClassImpl.class);
		_class2Element.put(LegacyClassImpl.class, C_PM_LEGACY_CLASS);
		_element2Class.put(C_PM_VISIBILITY_CLASS, VisibilityClassImpl.class);
		_class2Element.put(VisibilityClassImpl.class, C_PM_VISIBILITY_CLASS);
		_element2Class.put(C_PM_NATIVE_CLASS_TABLE, NativeClassTableImpl.class);
		_class2Element.put(NativeClassTableImpl.class, C_PM_NATIVE_CLASS_TABLE);
		_element2Class.put(C_PM_MN_TABLE, MNTableImpl.class);
		_class2Element.put(MNTableImpl.class, C_PM_MN_TABLE);
		_element2Class.put(C_PM_MULTIPLE_DATATYPE_TABLE, MultipleDatatypeTableImpl.class);
		_class2Element.put(MultipleDatatypeTableImpl.class, C_PM_MULTIPLE_DATATYPE_TABLE);
		_element2Class.put(C_PM_COLUMN, ColumnImpl.class);
		_class2Element.put(ColumnImpl.class, C_PM_COLUMN);
		_element2Class.put(C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY, NativeSimpleDatatypePropertyImpl.class);
		_class2Element.put(NativeSimpleDatatypePropertyImpl.class, C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY);
		_element2Class.put(C_PM_INDIVIDUAL_ID_PROPERTY, IndividualIdPropertyImpl.class);
		_class2Element.put(IndividualIdPropertyImpl.class, C_PM_INDIVIDUAL_ID_PROPERTY);
		_element2Class.put(C_PM_INDIVIDUAL_NAME_PROPERTY, IndividualNamePropertyImpl.class);
		_class2Element.put(IndividualNamePropertyImpl.class, C_PM_INDIVIDUAL_NAME_PROPERTY);
		_element2Class.put(C_PM_INDIVIDUAL_DESCRIPTION_PROPERTY, IndividualDescriptionPropertyImpl.class);
		_class2Element.put(IndividualDescriptionPropertyImpl.class, C_PM_INDIVIDUAL_DESCRIPTION_PROPERTY);
		_element2Class.put(C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY, NativeSimpleObjectPropertyImpl.class);
		_class2Element.put(NativeSimpleObjectPropertyImpl.class, C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY);
		_element2Class.put(C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY, NativeMultipleDatatypePropertyImpl.class);
		_class2Element.put(NativeMultipleDatatypePropertyImpl.class, C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY);
		_element2Class.put(C_PM_NATIVE_OBJECT_PROPERTY_MN, NativeObjectPropertyMNImpl.class);
		_class2Element.put(NativeObjectPropertyMNImpl.class, C_PM_NATIVE_OBJECT_PROPERTY_MN);
		_element2Class.put(C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL, NativeObjectPropertyInverseFunctionalImpl.class);
		_class2Element.put(NativeObjectPropertyInverseFunctionalImpl.class, C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
	}

	@Override
	protected void initIndividuals() {
		for (ColumnTypeEnum type : ColumnTypeEnum.values()) {
			_individuals.put(type.getIdentity(), type);
		}
		for (VisibilityEnum visibility : VisibilityEnum.values()) {
			_individuals.put(visibility.getIdentity(), visibility);
		}
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(C_PM_CLASS, C_PM_NATIVE_CLASS);
		_hierarchy.addEdge(C_PM_CLASS, C_PM_LEGACY_CLASS);
		_hierarchy.addEdge(C_PM_CLASS, C_PM_LEGACY_INDIVIDUALS_CLASS);
		_hierarchy.addEdge(C_PM_TABLE, C_PM_NATIVE_TABLE);
		_hierarchy.addEdge(C_PM_TABLE, C_PM_CLASS_TABLE);
		_hierarchy.addEdge(C_PM_NATIVE_TABLE, C_PM_NATIVE_CLASS_TABLE);
		_hierarchy.addEdge(C_PM_NATIVE_TABLE, C_PM_MN_TABLE);
		_hierarchy.addEdge(C_PM_NATIVE_TABLE, C_PM_MULTIPLE_DATATYPE_TABLE);
		_hierarchy.addEdge(C_PM_CLASS_TABLE, C_PM_NATIVE_CLASS_TABLE);
		_hierarchy.addEdge(C_PM_CLASS_TABLE, C_PM_LEGACY_CLASS_TABLE);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_SIMPLE_PROPERTY);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_NATIVE_PROPERTY);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_LEGACY_PROPERTY);
		_hierarchy.addEdge(C_PM_PROPERTY, C_PM_INVERSE_FUNCTIONAL_PROPERTY);
		_hierarchy.addEdge(C_PM_SIMPLE_PROPERTY, C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_SIMPLE_PROPERTY, C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_SIMPLE_PROPERTY, C_PM_LEGACY_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_DATATYPE_PROPERTY, C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_DATATYPE_PROPERTY, C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_DATATYPE_PROPERTY, C_PM_LEGACY_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_NATIVE_OBJECT_PROPERTY_MN);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_LEGACY_SIMPLE_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_OBJECT_PROPERTY, C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_PROPERTY, C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_PROPERTY, C_PM_NATIVE_SIMPLE_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_PROPERTY, C_PM_NATIVE_MULTIPLE_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_PROPERTY, C_PM_NATIVE_OBJECT_PROPERTY_MN);
		_hierarchy.addEdge(C_PM_NATIVE_PROPERTY, C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_LEGACY_PROPERTY, C_PM_LEGACY_DATATYPE_PROPERTY);
		_hierarchy.addEdge(C_PM_LEGACY_PROPERTY, C_PM_LEGACY_SIMPLE_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_LEGACY_PROPERTY, C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_LEGACY_PROPERTY, C_PM_LEGACY_ENUMERATED_OBJECT_PROPERTY);
		_hierarchy.addEdge(C_PM_INVERSE_FUNCTIONAL_PROPERTY, C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_INVERSE_FUNCTIONAL_PROPERTY, C_PM_LEGACY_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
		_hierarchy.addEdge(C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY, C_PM_INDIVIDUAL_ID_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY, C_PM_INDIVIDUAL_NAME_PROPERTY);
		_hierarchy.addEdge(C_PM_NATIVE_SIMPLE_DATATYPE_PROPERTY, C_PM_INDIVIDUAL_DESCRIPTION_PROPERTY);
	}
}
