// Stand-in for the web service call metamodel beans: the enumeration TuxedoFormatEnum (individuals read by local name).
package com.fenterix.ws.wsdl.beans.wsc;

public enum TuxedoFormatEnum {
	TYPED_STRING, TYPED_XML, TYPED_C_ARRAY
}
