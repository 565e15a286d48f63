// Stand-in for the host's string utilities.
package com.fenterix.clerk.commons;

import java.text.Normalizer;

public final class Util {

	private Util() {
	}

	/** Folds a name to lower-case ASCII and drops its white space, e.g. a folder name from a path segment. */
	public static String noWSLowerCaseAscii(String pText) {
		String ascii = Normalizer.normalize(pText, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return ascii.replaceAll("\\s", "").toLowerCase();
	}
}
