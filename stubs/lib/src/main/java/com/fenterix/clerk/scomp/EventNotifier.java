// Stand-in for the host's compiler API: something that notifies listeners.
package com.fenterix.clerk.scomp;

public interface EventNotifier<E> {

	void addListener(Listener<E> pListener);

	void removeListener(Listener<E> pListener);
}
