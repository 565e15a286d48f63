// Stand-in for the RDF/XML mapper runtime: the XSD model group of a complex type.
package com.fenterix.clerk.rdfxml;

public enum Indicator {
	CHOICE, ALL, SEQUENCE
}
