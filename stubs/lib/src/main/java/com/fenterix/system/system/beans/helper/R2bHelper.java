// Stand-in for the system metamodel: the system exception and web service call types a WS client reports with.
package com.fenterix.system.system.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_EXCEPTIONS_SYS = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/exceptions_sys.owl#";
	public static final String NS_WS_SYS = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/ws_sys.owl#";

	public static final URIRef C_EXCEPTIONS_SYS__EXCEPTION = new URIRef(NS_EXCEPTIONS_SYS, "Exception");
	public static final URIRef C_EXCEPTIONS_SYS__EXCEPTION_TYPE = new URIRef(NS_EXCEPTIONS_SYS, "ExceptionType");
	public static final URIRef C_EXCEPTIONS_SYS__WS_CALL_EXCEPTION = new URIRef(NS_EXCEPTIONS_SYS, "WsCallException");
	public static final URIRef C_WS_SYS__WS_CALL_METAINFO = new URIRef(NS_WS_SYS, "WsCallMetainfo");

	public static final URIRef P_EXCEPTIONS_SYS__EXCEPTION__MESSAGE = new URIRef(NS_EXCEPTIONS_SYS, "Exception_message");
	public static final URIRef P_EXCEPTIONS_SYS__EXCEPTION__SOURCE = new URIRef(NS_EXCEPTIONS_SYS, "Exception_source");
	public static final URIRef P_EXCEPTIONS_SYS__EXCEPTION__TYPE = new URIRef(NS_EXCEPTIONS_SYS, "Exception_type");
	public static final URIRef P_EXCEPTIONS_SYS__WS_CALL_EXCEPTION__EXCEPTION = new URIRef(NS_EXCEPTIONS_SYS, "WsCallException_exception");
	public static final URIRef P_WS_SYS__WS_CALL_METAINFO__HOST = new URIRef(NS_WS_SYS, "WsCallMetainfo_host");
	public static final URIRef P_WS_SYS__WS_CALL_METAINFO__URL = new URIRef(NS_WS_SYS, "WsCallMetainfo_url");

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
