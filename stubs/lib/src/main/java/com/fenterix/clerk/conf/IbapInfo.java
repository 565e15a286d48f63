// Stand-in for the host's installation info: the temporary folders, under java.io.tmpdir.
package com.fenterix.clerk.conf;

import java.io.File;

public final class IbapInfo {

	private IbapInfo() {
	}

	public static File getIbapTmpFolder() {
		File folder = new File(System.getProperty("java.io.tmpdir"), "ibap");
		folder.mkdirs();
		return folder;
	}

	public static File getIbapScompTmpFolder() {
		File folder = new File(getIbapTmpFolder(), "scomp");
		folder.mkdirs();
		return folder;
	}

	/** The installation's RDF/XML mapper mode (a MapperMode name): system property ibap.mappingMode, else RELAXED. */
	public static String getIbapMappingMode() {
		return System.getProperty("ibap.mappingMode", "RELAXED");
	}
}
