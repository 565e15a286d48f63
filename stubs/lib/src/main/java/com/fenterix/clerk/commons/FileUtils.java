// Stand-in for the host's file utilities.
package com.fenterix.clerk.commons;

import java.io.File;

public final class FileUtils {

	private FileUtils() {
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
