// Stand-in for the host program: opens a project folder, registers every part's transformers and compiles the project.
package com.fenterix.clerk.host;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.external.services.IDGeneratorService;
import com.fenterix.external.services.ModelBuilderService;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.conf.ConfigurationTransformer;
import com.fenterix.scomp.csql.CsqlTransformer;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.InitializationScriptGenerator;
import com.fenterix.scomp.ed.EdTransformer;
import com.fenterix.scomp.desktop.DesktopGenerator;
import com.fenterix.scomp.event.Failure;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.i18n.I18NTransformer;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.MultiRdfPimImpl;
import com.fenterix.scomp.impl.PimProviderImpl;
import com.fenterix.scomp.impl.RdfPimImpl;
import com.fenterix.scomp.model.ConstantGenerator;
import com.fenterix.scomp.model.ModelTransformer;
import com.fenterix.scomp.model.XsdModelTransformer;
import com.fenterix.scomp.persistence.event.PersistenceFailure;
import com.fenterix.scomp.PfuiTransformer;
import com.fenterix.scomp.pf.v5.GlobalVarDocTransformer;
import com.fenterix.scomp.reports.DOCXTransformer;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.scomp.rdfxml.ConfigurableRdfXmlTransformer;
import com.fenterix.scomp.ws.DeclaredHostTransformer;
import com.fenterix.scomp.ws.WsTransformer;
import com.fenterix.service.ServiceManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONObject;

public final class Main {

	/**
	 * Document formats in compile order: a part that reads a context entry runs after the part that writes it.
	 * Formats not listed run last.
	 */
	static final List<String> ORDER = Arrays.asList("MODEL", "GENERATED_MODEL", "WSDL", "CONSTANTS", "PFUI", "CSQL", "BPMN_WF",
			"BPMN_COLLABORATION");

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
	static void register(CompilerImpl pCompiler) throws Exception {
		pCompiler.registerTransformer(new GlobalVarDocTransformer());
		pCompiler.registerTransformer(new PfuiTransformer());
		// the independent RDF/XML transformer: its START creates the mapper state that every dependent copy reads
		pCompiler.registerTransformer(new ConfigurableRdfXmlTransformer());
		pCompiler.registerTransformer(new WsTransformer());
		pCompiler.registerTransformer(new DeclaredHostTransformer());
		pCompiler.registerTransformer(new ModelTransformer());
		pCompiler.registerTransformer(new ConstantGenerator());
		pCompiler.registerTransformer(new XsdModelTransformer());
		pCompiler.registerTransformer(new DesktopGenerator());
		pCompiler.registerTransformer(new ConfigurationTransformer());
		pCompiler.registerTransformer(new EdTransformer());
		pCompiler.registerTransformer(new DOCXTransformer());
		pCompiler.registerTransformer(new I18NTransformer());
		pCompiler.registerTransformer(new CsqlTransformer());
		// on a BPMN_WF document the initialization script comes first: BPMNTransformer reads it from the context
		pCompiler.registerTransformer(new InitializationScriptGenerator());
		pCompiler.registerTransformer(new BPMNTransformer());
	}

	/** Seeds the compile context with what the host provides. */
	static void seed(Context pContext, ProjectManager pPm, File pOutputFolder) throws IOException {
		pContext.setPimProvider(new PimProviderImpl(pPm));
		ServiceManager.INSTANCE.registerService(ProjectManager.class, pPm);
		ServiceManager.INSTANCE.registerService(ModelBuilderService.class, new ModelBuilderService());
		ServiceManager.INSTANCE.registerService(IDGeneratorService.class, new IDGeneratorService());
		if (ServiceManager.INSTANCE.getService(GlobalModelFacade.class) == null) {
			// one facade for all runs: parts keep it in static fields, and it reads the documents of the ProjectManager registered
			ServiceManager.INSTANCE.registerService(GlobalModelFacade.class, new GlobalModelFacade());
		}
		pContext.addEntry("project", new Project(pPm.getProject().getOneName(), pOutputFolder));
		pContext.addEntry("project.properties", pPm.getProperties());
	}

	/** Turns the project's documents into pims, in compile order. */
	static List<Pim> pims(ProjectManager pPm) throws IOException {
		List<Pim> pims = new ArrayList<>();
		for (Document doc : pPm.getDocuments()) {
			pims.add(new RdfPimImpl(pPm, doc));
			if (doc.getFormat() == FormatEnum.PF) {
				pims.add(pfuiPim(pPm, doc));
			}
		}
		pims.sort(Comparator.comparingInt(p -> {
			int i = ORDER.indexOf(p.getType());
			return i < 0 ? ORDER.size() : i;
		}));
		return pims;
	}

	/** A PFUI pim: the pageflow document first, then the UI (VIEW) documents it refers to. */
	static Pim pfuiPim(ProjectManager pPm, Document pPf) throws IOException {
		MultiRdfPimImpl pim = new MultiRdfPimImpl("PFUI", pPf.getIdentity().asURIRef().getURI(), pPf.getOneName(), pPm);
		pim.add(pPf, true);
		Set<Document> uis = new LinkedHashSet<>();
		for (Triple t : pPm.getRdfDocument(pPf, true, true, false).getModel().find(null, null, null)) {
			Document doc = t.getObject() instanceof URIRef ? pPm.getDocumentFromReference(t.getObject()) : null;
			if (doc != null && doc.getFormat() == FormatEnum.VIEW && uis.add(doc)) {
				pim.add(doc, true);
			}
		}
		return pim;
	}

	/**
	 * Compiles the project in pProjectFolder into pOutputFolder, printing each PSM written and each failure.
	 * Returns false if the folder or its project.ttl is missing or anything failed.
	 */
	public static boolean run(File pProjectFolder, File pOutputFolder) throws Exception {
		if (!pProjectFolder.isDirectory()) {
			System.err.println("No project folder: " + pProjectFolder);
			return false;
		}
		if (!new File(pProjectFolder, "project.ttl").isFile()) {
			System.err.println("No project.ttl in " + pProjectFolder);
			return false;
		}
		ProjectManager pm = new ProjectManager(pProjectFolder);
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, pOutputFolder);
		Context cctx = mp.reviveContext();
		final List<String> failures = new ArrayList<>();
		mp.addListener(e -> {
			if (e instanceof PersistenceFailure) {
				PersistenceFailure f = (PersistenceFailure) e;
				Object what = f.getSaveLocation() == null ? f.getPersistenceTarget() : f.getSaveLocation();
				failures.add("could not write " + what + ": " + f.getException());
			}
			return false;
		});
		seed(cctx, pm, pOutputFolder);
		CompilerImpl scomp = new CompilerImpl();
		register(scomp);
		scomp.addListener(mp);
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
