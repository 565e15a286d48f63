// Stand-in for the host's compiler API: an event of a compilation.
package com.fenterix.clerk.scomp;

public interface CompEvent {

	CompEventType getType();

	Context getContext();
}
