// Stand-in for the BPM metamodel beans: the namespace, the types and properties the parts read, the bean classes and the hierarchy.
package com.fenterix.bpm.beans.helper;

import com.fenterix.bpm.beans.LdapAttributeImpl;
import com.fenterix.bpm.beans.StartEventImpl;
import com.fenterix.bpm.beans.LdapObjectUpdateImpl;
import com.fenterix.bpm.beans.LdapSearchFilterImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_BPM = "http://ontologies.ptbsl.com/clerk/pim/bpm/1.0/Bpm.owl#";

	public static final URIRef C_BPM_LDAP_ATTRIBUTE = new URIRef(NS_BPM, "LdapAttribute");
	public static final URIRef C_BPM_START_EVENT = new URIRef(NS_BPM, "StartEvent");
	public static final URIRef P_BPM_CONTAINER = new URIRef(NS_BPM, "container");
	public static final URIRef C_BPM_LDAP_OBJECT_UPDATE = new URIRef(NS_BPM, "LdapObjectUpdate");
	public static final URIRef C_BPM_LDAP_SEARCH_FILTER = new URIRef(NS_BPM, "LdapSearchFilter");
	public static final URIRef P_BPM_ATTRIBUTE = new URIRef(NS_BPM, "attribute");
	public static final URIRef P_BPM_DECLARED_CONFIG = new URIRef(NS_BPM, "declaredConfig");
	public static final URIRef P_BPM_NAME = new URIRef(NS_BPM, "name");
	public static final URIRef P_BPM_PARAMETERS = new URIRef(NS_BPM, "parameters");
	public static final URIRef P_BPM_SEARCH_FILTER = new URIRef(NS_BPM, "searchFilter");
	public static final URIRef P_BPM_VALUE = new URIRef(NS_BPM, "value");
	public static final URIRef P_WSC_OPERATION = new URIRef(com.fenterix.ws.wsdl.beans.helper.R2bHelper.NS_WSC, "operation");
	public static final URIRef C_CONF_DECLARED_LDAP_SEARCH_BASE = new URIRef(com.fenterix.system.beans.conf.helper.R2bHelper.NS_CONF, "DeclaredLdapSearchBase");
	public static final URIRef C_CONF_DECLARED_TRANSFORMATION = new URIRef(com.fenterix.system.beans.conf.helper.R2bHelper.NS_CONF, "DeclaredTransformation");
	public static final URIRef C_CONF_DECLARED_WTC_SERVER = new URIRef(com.fenterix.system.beans.conf.helper.R2bHelper.NS_CONF, "DeclaredWTCServer");

	@Override
	protected void initClasses() {
		_element2Class.put(C_BPM_START_EVENT, StartEventImpl.class);
		_class2Element.put(StartEventImpl.class, C_BPM_START_EVENT);
		_element2Class.put(C_BPM_LDAP_SEARCH_FILTER, LdapSearchFilterImpl.class);
		_class2Element.put(LdapSearchFilterImpl.class, C_BPM_LDAP_SEARCH_FILTER);
		_element2Class.put(C_BPM_LDAP_ATTRIBUTE, LdapAttributeImpl.class);
		_class2Element.put(LdapAttributeImpl.class, C_BPM_LDAP_ATTRIBUTE);
		_element2Class.put(C_BPM_LDAP_OBJECT_UPDATE, LdapObjectUpdateImpl.class);
		_class2Element.put(LdapObjectUpdateImpl.class, C_BPM_LDAP_OBJECT_UPDATE);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND, C_BPM_LDAP_OBJECT_UPDATE);
	}
}
