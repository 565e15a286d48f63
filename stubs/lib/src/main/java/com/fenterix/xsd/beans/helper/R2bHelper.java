// Stand-in for the XSD wrapper metamodel: the xsdWrapper namespace and the property the parts read.
package com.fenterix.xsd.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_XSDW = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#";

	public static final URIRef P_XSDW_XSD_TYPE = new URIRef(NS_XSDW, "xsdType");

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
