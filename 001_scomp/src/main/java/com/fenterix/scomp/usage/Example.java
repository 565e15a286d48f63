package com.fenterix.scomp.usage;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.scomp.impl.CompilerImpl;
import com.fenterix.scomp.impl.ModelPersistenceImpl;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.net.SocketAppender;

public class Example  {

	public static void main(String[] args) throws Exception {
		
		// Drops any existing log4j configuration, so log output goes only to the socket appender
		// added next.
		LogManager.resetConfiguration();
		LogManager.getRootLogger().addAppender(new SocketAppender("localhost", 4445));
		
		// Get Pims somehow
		List<Pim> pims = Collections.singletonList((Pim)new NonPMPim("Ésto es una prueba"));
		
		// Create a Context
		File outputFolder = new File(args.length > 0 ? args[0] : "example-output");
		ProjectManager pm = new ProjectManager(outputFolder);
		ModelPersistenceImpl mp = new ModelPersistenceImpl(pm, outputFolder);
		// The sample pim is no project document: every model is put straight into the output folder.
		mp.setOutputPathResolver(new FakeOutputPathResolver());
		// This Context is passed to compile below, and it needs a PimProvider set first.
		Context cctx = mp.reviveContext();
		
		// Compiler settings
		cctx.setPimProvider(new FakePimProvider()); // This must be setup
		com.fenterix.clerk.scomp.Compiler scomp = new CompilerImpl();
		Transformer t1 = new SampleTransformer();
		scomp.registerTransformer(t1);
		// Registered before compile so the persistence object receives events from the whole run.
		scomp.addListener(mp);
		
		scomp.compile(pims, cctx);
	}

}
