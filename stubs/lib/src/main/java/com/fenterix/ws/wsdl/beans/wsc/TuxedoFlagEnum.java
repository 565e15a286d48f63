// Stand-in for the web service call metamodel beans: the enumeration TuxedoFlagEnum (individuals read by local name).
package com.fenterix.ws.wsdl.beans.wsc;

public enum TuxedoFlagEnum {
	TPNOAUTH, TPCONV, TPNOTRAN, TPSYSAUTH, TPSENDONLY, TPAPPAUTH, TPTRAN, TPGETANY, TPNOTIME, TPNOBLOCK, TPRMICALL, TPRECVONLY, TPNOREPLY, TPABSOLUTE, TPUNKAUTH, TPACK, TPSIGRSTRT, TPNOCHANGE
}
