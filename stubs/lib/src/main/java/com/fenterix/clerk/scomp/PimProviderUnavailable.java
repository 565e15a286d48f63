// Stand-in for the host's compiler API: the context has no pim provider.
package com.fenterix.clerk.scomp;

public class PimProviderUnavailable extends RuntimeException {

	public PimProviderUnavailable() {
		super("No pim provider available");
	}
}
