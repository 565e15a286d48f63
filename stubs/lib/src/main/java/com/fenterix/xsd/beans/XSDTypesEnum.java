// Stand-in for the XSD wrapper metamodel: the XSD component an element is declared as (individuals of xsdWrapper).
package com.fenterix.xsd.beans;

public enum XSDTypesEnum {
	ELEMENT_DECLARATION, ATTRIBUTE_DECLARATION, COMPLEX_TYPE_DEFINITION, ATOMIC_DATATYPE,
	EXTENDED_SIMPLE_TYPE_DEFINITION, UNION_DATATYPE, MODEL_GROUP_ALL, MODEL_GROUP_SEQUENCE, WILDCARD, ANNOTATION
}
