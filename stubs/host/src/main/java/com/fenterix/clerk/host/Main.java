// Stand-in for the host program: opens a project folder, registers every part's transformers and compiles the project.
package com.fenterix.clerk.host;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.event.Failure;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.PimProviderImpl;
import com.fenterix.scomp.impl.RdfPimImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.sf.json.JSONObject;

public final class Main {

	/**
	 * Document formats in compile order: a part that reads a context entry runs after the part that writes it.
	 * Formats not listed run last.
	 */
	static final List<String> ORDER = Arrays.asList();

	private Main() {
	}

	public static void main(String[] pArgs) throws Exception {
		if (pArgs.length != 2) {
			System.err.println("usage: Main <projectFolder> <outputFolder>");
			System.exit(2);
		}
		System.exit(run(new File(pArgs[0]), new File(pArgs[1])) ? 0 : 1);
	}

	/** Registers the transformers of every part in the build. */
	static void register(CompilerImpl pCompiler) {
	}

	/** Seeds the compile context with what the host provides. */
	static void seed(Context pContext, ProjectManager pPm, File pOutputFolder) {
		pContext.setPimProvider(new PimProviderImpl(pPm));
		pContext.addEntry("project", new Project(pPm.getProject().getOneName(), pOutputFolder));
	}

	/** Turns the project's documents into pims, in compile order. */
	static List<Pim> pims(ProjectManager pPm) {
		List<Document> docs = new ArrayList<>(pPm.getDocuments());
		docs.sort(Comparator.comparingInt(d -> {
			int i = ORDER.indexOf(d.getFormat().toString());
			return i < 0 ? ORDER.size() : i;
		}));
		List<Pim> pims = new ArrayList<>();
		for (Document doc : docs) {
			pims.add(new RdfPimImpl(pPm, doc));
		}
		return pims;
	}

	/**
	 * Compiles the project in pProjectFolder into pOutputFolder, printing each PSM written and each failure.
	 * Returns false if the folder is missing or anything failed.
	 */
	public static boolean run(File pProjectFolder, File pOutputFolder) throws Exception {
		if (!pProjectFolder.isDirectory()) {
			System.err.println("No project folder: " + pProjectFolder);
			return false;
		}
		ProjectManager pm = new ProjectManager(pProjectFolder);
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, pOutputFolder);
		Context cctx = mp.reviveContext();
		seed(cctx, pm, pOutputFolder);
		CompilerImpl scomp = new CompilerImpl();
		register(scomp);
		scomp.addListener(mp);
		final List<String> failures = new ArrayList<>();
		scomp.addListener(e -> {
			if (e instanceof PimFailureByTransformer) {
				PimFailureByTransformer f = (PimFailureByTransformer) e;
				failures.add(f.getTransformer().getID() + " failed on " + f.getPim().getName() + ": " + f.getException());
			} else if (e instanceof Failure) {
				failures.add("compilation failed: " + ((Failure) e).getFailure());
			}
			return false;
		});
		scomp.compile(pims(pm), cctx);
		File index = new File(pOutputFolder, "index.json");
		JSONObject psms = JSONObject.fromObject(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
		for (Object id : psms.keySet()) {
			System.out.println("written: " + psms.getJSONObject((String) id).getString("path"));
		}
		for (String failure : failures) {
			System.out.println("FAILED: " + failure);
		}
		return failures.isEmpty();
	}
}
