// Stand-in for the RDF/XML mapper runtime: how mappers match XML and RDF names.
package com.fenterix.clerk.rdfxml;

public enum MapperMode {
	RELAXED, STRICT
}
