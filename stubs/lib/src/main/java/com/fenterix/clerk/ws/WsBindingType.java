// Stand-in for the web service runtime: the kind of a binding, from a SOAP version or an HTTP default method.
package com.fenterix.clerk.ws;

public enum WsBindingType {

	SOAP11("1.1"), SOAP12("1.2"), HTTP_GET("GET"), HTTP_POST("POST");

	private final String _key;

	WsBindingType(String pKey) {
		_key = pKey;
	}

	/** The type of a SOAP version ("1.1", "1.2") or HTTP method ("GET", "POST"); null for anything else. */
	public static WsBindingType getBindingType(String pKey) {
		for (WsBindingType type : values()) {
			if (type._key.equalsIgnoreCase(String.valueOf(pKey).trim())) {
				return type;
			}
		}
		return null;
	}
}
