// Stand-in for the Commons metamodel beans: the Commons namespace and the properties the parts read.
package com.fenterix.commons.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_COMMONS = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";

	public static final URIRef C_COMMONS_HAS_NAME = new URIRef(NS_COMMONS, "HasName");

	public static final URIRef P_COMMONS_NAME = new URIRef(NS_COMMONS, "name");
	public static final URIRef P_COMMONS_DESCRIPTION = new URIRef(NS_COMMONS, "description");

	@Override
	protected void initClasses() {
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
