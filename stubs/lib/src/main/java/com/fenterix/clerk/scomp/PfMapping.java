// Stand-in for the host's compiler API: a pageflow a start event belongs to, kept in the compile context.
package com.fenterix.clerk.scomp;

import java.io.Serializable;

public class PfMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String _pfId;
	private final String _pfName;

	public PfMapping(String pPfId, String pPfName) {
		_pfId = pPfId;
		_pfName = pPfName;
	}

	public String getPfId() {
		return _pfId;
	}

	public String getPfName() {
		return _pfName;
	}
}
