/*
 * Builder for filter artifacts that reports no dependencies, so filters never wait on other
 * artifacts being built first.
 */
package com.fenterix.scomp.var;

import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FilterBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	public FilterBuilder() {
		
	}

	/**
	 * Always the empty set, so no other artifact is ordered before a filter.
	 */
	@Override
    public Set<? extends RdfBean> getDependencies(RdfBean    pArtifact) { 
		return Collections.emptySet(); 
	}
	
	@Override
	public List<Statement> build(final RdfBean    pArtifact,
	                             final Context pContext,
	                             final ConstantResolver pConstantResolver)
	    throws BuildException {
		throw new UnsupportedOperationException("Yet not implemented");
	}

}
