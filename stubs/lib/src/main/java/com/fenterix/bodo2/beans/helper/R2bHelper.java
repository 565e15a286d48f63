// Stand-in for the organisation metamodel beans: the organisation namespace and the types read.
package com.fenterix.bodo2.beans.helper;

import com.fenterix.bodo2.beans.InternalRoleImpl;
import com.fenterix.bodo2.beans.OrganisationalUnitImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_BODO = "http://ontologies.ptbsl.com/clerk/pim/bodo/1.0/Bodo.owl#";

	public static final URIRef C_BODO_INTERNAL_ROLE = new URIRef(NS_BODO, "InternalRole");
	public static final URIRef C_BODO_ORGANISATIONAL_UNIT = new URIRef(NS_BODO, "OrganisationalUnit");

	@Override
	protected void initClasses() {
		_element2Class.put(C_BODO_INTERNAL_ROLE, InternalRoleImpl.class);
		_class2Element.put(InternalRoleImpl.class, C_BODO_INTERNAL_ROLE);
		_element2Class.put(C_BODO_ORGANISATIONAL_UNIT, OrganisationalUnitImpl.class);
		_class2Element.put(OrganisationalUnitImpl.class, C_BODO_ORGANISATIONAL_UNIT);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
