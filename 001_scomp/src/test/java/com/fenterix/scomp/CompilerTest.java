/*
 * Runs the compiler end to end against a temporary folder and checks what the persistence listener
 * writes there and which events are fired. Most tests register transformers on a fresh
 * CompilerImpl and go through compile, which revives a context from the folder, attaches the
 * persistence and an event recorder as listeners, and compiles the given pims. The cases cover the
 * sample run and a later revival, transformers that fail with and without aborting, models scoped
 * to the context, a refused nested compile, and file-name cleaning with index merging.
 */
package com.fenterix.scomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.scomp.event.End;
import com.fenterix.scomp.event.EndEventType;
import com.fenterix.scomp.event.PimFailureByTransformer;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;
import com.fenterix.scomp.impl.PreviousCompilationStillRunningException;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;
import com.fenterix.scomp.usage.Example;
import com.fenterix.scomp.usage.FakeOutputPathResolver;
import com.fenterix.scomp.usage.NonPMPim;
import com.fenterix.scomp.usage.SampleTransformer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompilerTest {

	/**
	 * JUnit gives each test a new empty folder, which serves both as the project root and as the
	 * output folder.
	 */
	@TempDir
	Path _out;

	/**
	 * Every event the compiler fires during a test, in order; the last one is read as the End
	 * event.
	 */
	private final List<CompEvent> _events = new ArrayList<>();

	/** A transformer of "SampleType" pims that runs the given body. */
	private static Transformer transformer(String pId, boolean pAbort, Body pBody) {
		// supports accepts any type, whatever getSupportedTypes lists.
		return new Transformer() {
			public String getID() { return pId; }
			public Collection<String> getSupportedTypes() { return Collections.singleton("SampleType"); }
			public boolean supports(String pType) { return true; }
			public boolean abortUponFailure() { return pAbort; }
			// Whatever the body throws leaves execute unchanged, which is how the tests make a
			// transformer fail.
			public Map<Model, Scope> execute(Pim pPim, Context pCtx) throws Exception { return pBody.run(pCtx); }
		};
	}

	interface Body {
		Map<Model, Scope> run(Context pCtx) throws Exception;
	}

	private Context compile(CompilerImpl pCompiler, Pim... pPims) throws Exception {
		// The project manager and the persistence both use the temp folder, so the context is
		// revived from there and models and the index are written there.
		ModelPersistenceImpl mp = new ModelPersistenceImpl(new ProjectManager(_out.toFile()), _out.toFile());
		mp.setOutputPathResolver(new FakeOutputPathResolver());
		// The context must be revived before compiling because compile receives it as the run's
		// context.
		Context cctx = mp.reviveContext();
		pCompiler.addListener(mp);
		// Records each event; ArrayList.add returns true, so this listener always returns false.
		pCompiler.addListener(e -> !_events.add(e));
		pCompiler.compile(Arrays.asList(pPims), cctx);
		return cctx;
	}

	private JSONObject index() throws Exception {
		return JSONObject.fromObject(Files.readString(_out.resolve("index.json")));
	}

	@Test
	void exampleWritesTheSamplePsmTheIndexAndTheContext() throws Exception {
		// Example takes the output folder as its only argument.
		Example.main(new String[] { _out.toString() });

		assertEquals("This is just a test", Files.readString(_out.resolve("Some sample final psm.psm")));
		assertEquals("Some sample final psm.psm", index().getJSONObject("Some sample final psm").getString("path"));
		assertTrue(Files.size(_out.resolve("__CCTX")) > 0);
		// a second run revives the context and counts on from it
		Context revived = new ModelPersistenceImpl(new ProjectManager(_out.toFile()), _out.toFile()).reviveContext();
		// The context written to __CCTX is read back by a new persistence object, and the entry
		// holds the value Example stored.
		assertEquals(666, (Integer) revived.getEntry("Algo serializable"));
	}

	@Test
	void aFailingTransformerStopsTheRunOnlyWhenItAsksTo() throws Exception {
		// pAbort is false, so this transformer's failure should not end the run.
		Transformer failing = transformer("failing", false, c -> { throw new IllegalStateException("boom"); });
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(failing);
		scomp.registerTransformer(new SampleTransformer());
		Context cctx = compile(scomp, new NonPMPim("a"), new NonPMPim("b"));
		assertEquals(667, (Integer) cctx.getEntry("Algo serializable"));
		// One failure event for each of the two pims, a and b, shows the failing transformer ran
		// for both.
		assertEquals(2, _events.stream().filter(e -> e instanceof PimFailureByTransformer).count());
		// Despite those failures, the last event is an End of type OK.
		assertEquals(EndEventType.OK, ((End) _events.get(_events.size() - 1)).getEndType());

		// A new compiler is built so that the non-aborting transformer is not still registered for
		// the second run.
		_events.clear();
		scomp = new CompilerImpl();
		scomp.registerTransformer(transformer("aborting", true, c -> { throw new IllegalStateException("boom"); }));
		scomp.registerTransformer(new SampleTransformer());
		cctx = compile(scomp, new NonPMPim("a"), new NonPMPim("b"));
		assertEquals(667, (Integer) cctx.getEntry("Algo serializable"), "no sample run after the abort");
		// With abortUponFailure true, the run ends with PIM_FAILURE instead of OK.
		assertEquals(EndEventType.PIM_FAILURE, ((End) _events.get(_events.size() - 1)).getEndType());
	}

	@Test
	void contextScopedModelsAreMergedIntoTheContextAndNotWritten() throws Exception {
		PsmImpl psm = new PsmImpl("shared", new StringInputSource("x"));
		psm.setFileExtension("txt");
		CompilerImpl scomp = new CompilerImpl();
		// The transformer returns one model with Scope.CONTEXT instead of FINAL.
		scomp.registerTransformer(transformer("ctx", false, c -> Collections.singletonMap(psm, Scope.CONTEXT)));
		Context cctx = compile(scomp, new NonPMPim("a"));
		// The model is stored in the context under its name, as the same object.
		assertSame(psm, cctx.getEntry("shared"));
		// No file is written for it, even though it has a file extension.
		assertTrue(Files.notExists(_out.resolve("shared.txt")));
	}

	@Test
	void aSecondCompileWhileOneRunsIsRefused() throws Exception {
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(transformer("reentrant", false, c -> {
			// Calls compile again from inside the running compile on the same compiler.
			scomp.compile(Collections.<Pim>emptyList(), c);
			return null;
		}));
		compile(scomp, new NonPMPim("a"));
		PimFailureByTransformer failure = (PimFailureByTransformer) _events.stream()
				.filter(e -> e instanceof PimFailureByTransformer).findFirst().get();
		// The nested call's PreviousCompilationStillRunningException is reported as this
		// transformer's failure event; the outer compile still returns normally.
		assertInstanceOf(PreviousCompilationStillRunningException.class, failure.getException());
	}

	@Test
	void persistenceCleansFileNamesAndMergesTheIndex() throws Exception {
		PsmImpl psm = new PsmImpl("odd", new StringInputSource("y"));
		psm.setFilename("a<b>:c?");
		psm.setFileExtension("txt ");
		CompilerImpl scomp = new CompilerImpl();
		scomp.registerTransformer(transformer("odd", false, c -> Collections.singletonMap(psm, Scope.FINAL)));
		compile(scomp, new NonPMPim("a"));
		// Each of < > : ? becomes an underscore and the trailing space of the extension is
		// dropped, so "a<b>:c?" with "txt " gives a_b__c_.txt.
		assertEquals("y", Files.readString(_out.resolve("a_b__c_.txt")));

		scomp = new CompilerImpl();
		scomp.registerTransformer(new SampleTransformer());
		compile(scomp, new NonPMPim("b"));
		JSONObject index = index();
		// The second run writes into the same folder, and the index keeps the entry written by the
		// first run next to the new one.
		assertEquals("a_b__c_.txt", index.getJSONObject("odd").getString("path"), "earlier entries are kept");
		assertTrue(index.containsKey("Some sample final psm"));
		File[] files = _out.toFile().listFiles();
		// Four entries in all, which leaves room only for the two model files, index.json and
		// __CCTX seen in these tests.
		assertEquals(4, files.length, Arrays.toString(files));
	}
}
