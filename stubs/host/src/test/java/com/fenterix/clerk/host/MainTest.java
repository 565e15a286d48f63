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
	}
}
