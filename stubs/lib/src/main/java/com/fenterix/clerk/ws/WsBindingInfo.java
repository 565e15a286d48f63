// Stand-in for the web service runtime: what a generated SOAP client knows of one binding of its operation.
package com.fenterix.clerk.ws;

public interface WsBindingInfo {

	String getEndpointName();

	String getEndpointUrl();

	String getName();

	String getServiceName();

	String getTargetNs();

	String getActionUri();

	WsBindingType getType();
}
