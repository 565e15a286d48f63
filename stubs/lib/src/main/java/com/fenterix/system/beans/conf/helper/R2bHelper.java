// Stand-in for the system configuration metamodel: its namespace, the declared configuration types and their settings.
package com.fenterix.system.beans.conf.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;
import com.fenterix.system.beans.conf.DeclaredHostImpl;
import com.fenterix.system.beans.conf.DeclaredJmsImpl;
import com.fenterix.system.beans.conf.DeclaredLdapSearchBaseImpl;
import com.fenterix.system.beans.conf.DeclaredMailImpl;
import com.fenterix.system.beans.conf.DeclaredTransformationImpl;
import com.fenterix.system.beans.conf.DeclaredWTCServerImpl;

public class R2bHelper extends AbstractHelper {

	public static final String NS_CONF = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/conf.owl#";

	public static final URIRef C_CONF_DECLARED_MAIL = new URIRef(NS_CONF, "DeclaredMail");
	public static final URIRef C_CONF_DECLARED_JMS = new URIRef(NS_CONF, "DeclaredJms");
	public static final URIRef C_CONF_DECLARED_LDAP_SEARCH_BASE = new URIRef(NS_CONF, "DeclaredLdapSearchBase");
	public static final URIRef C_CONF_DECLARED_TRANSFORMATION = new URIRef(NS_CONF, "DeclaredTransformation");
	public static final URIRef C_CONF_DECLARED_WTC_SERVER = new URIRef(NS_CONF, "DeclaredWTCServer");
	public static final URIRef C_CONF_DECLARED_HOST = new URIRef(NS_CONF, "DeclaredHost");

	public static final URIRef P_CONF_HOST = new URIRef(NS_CONF, "host");
	public static final URIRef P_CONF_PORT = new URIRef(NS_CONF, "port");
	public static final URIRef P_CONF_USER = new URIRef(NS_CONF, "user");
	public static final URIRef P_CONF_PASSWORD = new URIRef(NS_CONF, "password");
	public static final URIRef P_CONF_PROVIDER_URL = new URIRef(NS_CONF, "providerUrl");
	public static final URIRef P_CONF_CONNECTION_FACTORY = new URIRef(NS_CONF, "connectionFactory");
	public static final URIRef P_CONF_DESTINATION = new URIRef(NS_CONF, "destination");
	public static final URIRef P_CONF_URL = new URIRef(NS_CONF, "url");
	public static final URIRef P_CONF_BASE_DN = new URIRef(NS_CONF, "baseDn");
	public static final URIRef P_CONF_STYLESHEET = new URIRef(NS_CONF, "stylesheet");

	@Override
	protected void initClasses() {
		_element2Class.put(C_CONF_DECLARED_MAIL, DeclaredMailImpl.class);
		_class2Element.put(DeclaredMailImpl.class, C_CONF_DECLARED_MAIL);
		_element2Class.put(C_CONF_DECLARED_JMS, DeclaredJmsImpl.class);
		_class2Element.put(DeclaredJmsImpl.class, C_CONF_DECLARED_JMS);
		_element2Class.put(C_CONF_DECLARED_LDAP_SEARCH_BASE, DeclaredLdapSearchBaseImpl.class);
		_class2Element.put(DeclaredLdapSearchBaseImpl.class, C_CONF_DECLARED_LDAP_SEARCH_BASE);
		_element2Class.put(C_CONF_DECLARED_TRANSFORMATION, DeclaredTransformationImpl.class);
		_class2Element.put(DeclaredTransformationImpl.class, C_CONF_DECLARED_TRANSFORMATION);
		_element2Class.put(C_CONF_DECLARED_WTC_SERVER, DeclaredWTCServerImpl.class);
		_class2Element.put(DeclaredWTCServerImpl.class, C_CONF_DECLARED_WTC_SERVER);
		_element2Class.put(C_CONF_DECLARED_HOST, DeclaredHostImpl.class);
		_class2Element.put(DeclaredHostImpl.class, C_CONF_DECLARED_HOST);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
