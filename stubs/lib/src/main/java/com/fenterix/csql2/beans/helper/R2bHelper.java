// Stand-in for the CSQL metamodel beans: the query language namespace, the types and properties read.
package com.fenterix.csql2.beans.helper;

import com.fenterix.csql2.beans.ResourceImpl;
import com.fenterix.csql2.beans.ParameterImpl;
import com.fenterix.csql2.beans.QueryImpl;
import com.fenterix.csql2.beans.WSConfigurationImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_CSQL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#";
	public static final URIRef C_CSQL_I_RESOURCE = new URIRef(NS_CSQL, "I_Resource");
	public static final URIRef C_CSQL_RESOURCE = new URIRef(NS_CSQL, "Resource");
	public static final String NS_CME = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#";
	public static final URIRef P_CSQL_MODEL_CLASS = new URIRef(NS_CME, "modelClass");
	public static final URIRef P_CSQL_RESOURCE = new URIRef(NS_CSQL, "resource");

	public static final URIRef C_CSQL_QUERY = new URIRef(NS_CSQL, "Query");
	public static final URIRef C_CSQL_WS_CONFIGURATION = new URIRef(NS_CSQL, "WSConfiguration");
	public static final URIRef C_CSQL_PARAMETER = new URIRef(NS_CSQL, "Parameter");

	public static final URIRef P_CSQL_WS_CONFIGURATION = new URIRef(NS_CSQL, "wsConfiguration");
	public static final URIRef P_CSQL_SELECT_OPERATION = new URIRef(NS_CSQL, "selectOperation");
	public static final URIRef P_CSQL_INSERT_OPERATION = new URIRef(NS_CSQL, "insertOperation");
	public static final URIRef P_CSQL_UPDATE_OPERATION = new URIRef(NS_CSQL, "updateOperation");
	public static final URIRef P_CSQL_DELETE_OPERATION = new URIRef(NS_CSQL, "deleteOperation");
	public static final URIRef P_CSQL_RUNTIME_URI_REF = new URIRef(NS_CSQL, "runtimeUriRef");

	@Override
	protected void initClasses() {
		_element2Class.put(C_CSQL_RESOURCE, ResourceImpl.class);
		_class2Element.put(ResourceImpl.class, C_CSQL_RESOURCE);
		_element2Class.put(C_CSQL_QUERY, QueryImpl.class);
		_class2Element.put(QueryImpl.class, C_CSQL_QUERY);
		_element2Class.put(C_CSQL_WS_CONFIGURATION, WSConfigurationImpl.class);
		_class2Element.put(WSConfigurationImpl.class, C_CSQL_WS_CONFIGURATION);
		_element2Class.put(C_CSQL_PARAMETER, ParameterImpl.class);
		_class2Element.put(ParameterImpl.class, C_CSQL_PARAMETER);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(C_CSQL_I_RESOURCE, C_CSQL_RESOURCE);
	}
}
