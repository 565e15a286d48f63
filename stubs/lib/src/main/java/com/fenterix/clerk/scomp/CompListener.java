// Stand-in for the host's compiler API: a listener of compilation events.
package com.fenterix.clerk.scomp;

public interface CompListener extends Listener<CompEvent> {

	@Override
	boolean onEvent(CompEvent pEvent);
}
