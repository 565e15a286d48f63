/*
 * Main.run gives true and an empty index on a plain project, and false without the folder, without
 * project.ttl, or with unwritable output.
 */
package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@TempDir
	Path _out;

	@Test
	void aProjectNoTransformerTakesRunsToTheEndAndAMissingFolderIsReported() throws Exception {
		assertTrue(Main.run(new File("src/test/resources/plain-project"), _out.toFile()));
		assertEquals("{}", Files.readString(_out.resolve("index.json")).trim());

		assertFalse(Main.run(new File("src/test/resources/no-such-project"), _out.resolve("other").toFile()));
		assertFalse(Files.exists(_out.resolve("other")));

		Files.createDirectories(_out.resolve("no-project"));
		assertFalse(Main.run(_out.resolve("no-project").toFile(), _out.resolve("other").toFile()));
		assertFalse(Files.exists(_out.resolve("other")));
	}

	@Test
	void aFailureOfTheOutputStepIsReported() throws Exception {
		// a folder where the context file goes: writing it fails
		Files.createDirectories(_out.resolve("__CCTX"));
		assertFalse(Main.run(new File("src/test/resources/plain-project"), _out.toFile()));
	}
}
