// Stand-in for the host's compiler API: a process variable as the generated code names it, kept in the compile context.
package com.fenterix.clerk.scomp;

import java.io.Serializable;

public class BpmParameterMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _bpmVarName;

	public BpmParameterMapping(String pBpmVarName) {
		_bpmVarName = pBpmVarName;
	}

	public String getBpmVarName() {
		return _bpmVarName;
	}
}
