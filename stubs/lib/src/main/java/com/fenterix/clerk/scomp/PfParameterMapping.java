// Stand-in for the host's compiler API: a pageflow parameter as the generated code names it, kept in the compile context.
package com.fenterix.clerk.scomp;

import java.io.Serializable;

public class PfParameterMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _parameterName;
	private final boolean _mandatory;

	public PfParameterMapping(String pParameterName, boolean pMandatory) {
		_parameterName = pParameterName;
		_mandatory = pMandatory;
	}

	public String getParameterName() {
		return _parameterName;
	}

	public boolean isMandatory() {
		return _mandatory;
	}
}
