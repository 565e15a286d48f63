// Stand-in for the host's compiler API: where a produced model goes.
package com.fenterix.clerk.scomp;

public enum Scope {
	FINAL, INTERMEDIATE, CONTEXT
}
