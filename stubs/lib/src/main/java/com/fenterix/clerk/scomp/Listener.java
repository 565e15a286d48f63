// Stand-in for the host's compiler API: a listener of events of type E.
package com.fenterix.clerk.scomp;

public interface Listener<E> {

	/** Returns true to ask the notifier to stop. */
	boolean onEvent(E pEvent);
}
