// Stand-in for the host's string utilities.
package com.fenterix.clerk.commons;

import java.text.Normalizer;

import javax.lang.model.SourceVersion;

public final class Util {

	private Util() {
	}

	/** Folds a name to lower-case ASCII and drops its white space, e.g. a folder name from a path segment. */
	public static String noWSLowerCaseAscii(String pText) {
		String ascii = Normalizer.normalize(pText, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return ascii.replaceAll("\\s", "").toLowerCase();
	}

	/** A Java package name from a name: each dot-separated part folded as above, made a valid identifier. */
	public static String asValidJavaPkg(String pName) {
		StringBuilder pkg = new StringBuilder();
		for (String part : noWSLowerCaseAscii(pName).split("\\.")) {
			String id = part.replaceAll("[^a-z0-9_]", "_");
			if (id.isEmpty() || Character.isDigit(id.charAt(0)) || SourceVersion.isKeyword(id)) {
				id = "_" + id;
			}
			pkg.append(pkg.length() == 0 ? "" : ".").append(id);
		}
		return pkg.toString();
	}
}
