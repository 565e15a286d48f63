// Stand-in for the host's common utilities: Java names for the classes generated for a runtime URI.
package com.fenterix.clerk.commons;

import com.fenterix.sw.elements.URIRef;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class URIRefUtils {

	private URIRefUtils() {
	}

	/**
	 * The package of the URI's namespace: host labels reversed, then path segments, each a lower-case identifier
	 * ("http://example.com/orders#" gives "com.example.orders"; "urn:ex:orders#" gives "ex.orders").
	 */
	public static String getJavaClassStylePackageName(URIRef pUri) {
		URI ns = URI.create(pUri.getNS().replaceAll("[#/:]+$", ""));
		List<String> parts = new ArrayList<>();
		if (ns.getHost() != null) {
			for (String label : ns.getHost().split("\\.")) {
				parts.add(0, label);
			}
			if (ns.getPath() != null) {
				Collections.addAll(parts, ns.getPath().split("/"));
			}
		} else {
			Collections.addAll(parts, ns.getSchemeSpecificPart().split("[:/]"));
		}
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (!part.isEmpty()) {
				sb.append(sb.length() == 0 ? "" : ".").append(identifier(part.toLowerCase()));
			}
		}
		return sb.toString();
	}

	/** The class name of the URI's local name: an identifier starting upper-case ("order-line" gives "Order_line"). */
	public static String getJavaClassStyleClassName(URIRef pUri) {
		String name = identifier(pUri.getLocalName());
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	private static String identifier(String pText) {
		StringBuilder sb = new StringBuilder();
		for (char c : pText.toCharArray()) {
			sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) {
			sb.insert(0, '_');
		}
		return sb.toString();
	}
}
