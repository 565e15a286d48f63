/*
 * Compiles a transaction-active condition into an argument-free constructor call of the runtime
 * type and stores it in the context under the artifact, emitting no statements.
 */
package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Compiles a transaction-active condition into the runtime active transaction condition, which
 * takes no arguments.
 */
public class ActiveTxConditionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	/**
	 * Nothing is looked up while building, so no other artifact has to be built first.
	 */
	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return Collections.emptySet();
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		// The invocation is stored rather than emitted, hence the empty list; builders that use
		// this condition read it from the context under the same artifact.
		pContext.put(pArtifact, new ConstructorInvocation(VarTypes.ACTIVE_TX_CONDITION));
		return Collections.emptyList();
	}

}
