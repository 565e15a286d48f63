// Stand-in for the web service runtime: a constant that a resolver cannot resolve.
package com.fenterix.clerk.ws;

public class WsResolverException extends Exception {

	private static final long serialVersionUID = 1L;

	public WsResolverException(String pMessage) {
		super(pMessage);
	}
}
