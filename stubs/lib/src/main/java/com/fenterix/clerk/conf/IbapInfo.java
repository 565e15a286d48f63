// Stand-in for the host's installation info: the temporary folders, under java.io.tmpdir.
package com.fenterix.clerk.conf;

import com.fenterix.clerk.commons.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class IbapInfo {

	/** This program's own folder, made once and deleted at its exit: two programs running on one machine must not share it. */
	private static File _tmpFolder;

	private IbapInfo() {
	}

	public static synchronized File getIbapTmpFolder() {
		try {
			if (_tmpFolder == null) {
				File folder = Files.createTempDirectory("ibap").toFile();
				Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.delete(folder)));
				_tmpFolder = folder;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return _tmpFolder;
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

	/** The installation's data source alias, the schema that prefixes table names: system property ibap.dsAlias, else none. */
	public static String getIbapDsAlias() {
		return System.getProperty("ibap.dsAlias", "");
	}

	/** The schema of the project's tables: the data source alias. */
	public static String getIbapDsSchema() {
		return getIbapDsAlias();
	}

	/** Whether tables and indexes name their tablespace: system property ibap.dsTablespacesRequired, else false. */
	public static boolean isIbapDsTablespacesRequired() {
		return Boolean.getBoolean("ibap.dsTablespacesRequired");
	}

	/** The JNDI name of the installation's data source: system property ibap.jndiDs, else jdbc/clerk. */
	public static String getIbapJndiDs() {
		return System.getProperty("ibap.jndiDs", "jdbc/clerk");
	}
}
