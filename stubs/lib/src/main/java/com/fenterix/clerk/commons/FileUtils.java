// Stand-in for the host's file utilities.
package com.fenterix.clerk.commons;

import java.io.File;

public final class FileUtils {

	private FileUtils() {
	}

	/** The host's temporary folder (created if missing). */
	public static File getTmpFolder() {
		File folder = new File(System.getProperty("java.io.tmpdir"), "ibap");
		folder.mkdirs();
		return folder;
	}

	/** Deletes a file, or a folder with all its content. */
	public static boolean delete(File pFile) {
		File[] children = pFile.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		return pFile.delete();
	}
}
