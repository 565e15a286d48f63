/*
 * Runs I18NTransformer over the i18n example project and checks the files written under globals: a
 * messages and a labels .i18n file of sorted "key,name,value" lines, and a refs file of
 * "key,document" lines only where texts are used.
 */
package com.fenterix.scomp.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.RdfPimImpl;
import com.fenterix.service.ServiceManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class I18NTransformerTest {

	@TempDir
	Path _out;

	@Test
	void i18nJobWritesSortedTextsAndTheDocumentsUsingThem() throws Exception {
		ProjectManager pm = new ProjectManager(new File("src/test/resources/i18n"));
		ServiceManager.INSTANCE.registerService(ProjectManager.class, pm);
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, _out.toFile());
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(new I18NTransformer());
		scomp.addListener(mp);
		List<Pim> pims = new ArrayList<>();
		for (Document doc : pm.getDocuments()) {
			pims.add(new RdfPimImpl(pm, doc));
		}
		scomp.compile(pims, mp.reviveContext());

		Path globals = _out.resolve("globals");
		// Keys come in order greeting, maxItems, welcomeTitle; values holding a comma are quoted,
		// while 25 is not.
		assertEquals(Arrays.asList(
				"greeting,Greeting,\"Hello %1$s, you have %2$s new orders (100%% sure)\"",
				"maxItems,Max items,25",
				"welcomeTitle,Welcome title,\"Welcome, friend\""),
				Files.readAllLines(globals.resolve("messagesI18n.i18n")));
		// The text greeting is used by the document labels.
		assertEquals(Arrays.asList("greeting,labels"), Files.readAllLines(globals.resolve("messagesI18nRefs.i18nRefs")));
		assertEquals(Arrays.asList("title,Title,Orders"), Files.readAllLines(globals.resolve("labelsI18n.i18n")));
		// Nothing refers to the labels texts, so no refs file is written for them.
		assertFalse(Files.exists(globals.resolve("labelsI18nRefs.i18nRefs")));
	}
}
