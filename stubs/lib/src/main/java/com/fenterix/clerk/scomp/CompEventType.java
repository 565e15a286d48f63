// Stand-in for the host's compiler API: the kinds of compilation events.
package com.fenterix.clerk.scomp;

public enum CompEventType {
	START, END, PIM_START, PIM_END, PIM_START_BY_TRANSFORMER, PIM_END_BY_TRANSFORMER, PIM_FAILURE_BY_TRANSFORMER, INTERMEDIATE_PIM_INSERTION
}
