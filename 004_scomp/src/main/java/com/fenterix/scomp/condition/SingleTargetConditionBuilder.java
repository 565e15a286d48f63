/*
 * Base for condition builders whose generated object takes one content holder. build reads the
 * condition's single content holder, takes its compiled form from the context and stores a
 * constructor call of the subclass-chosen type under the condition. A subclass supplies only
 * getConditionType.
 */
package com.fenterix.scomp.condition;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ContentHolderBasedCondition;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class SingleTargetConditionBuilder<T extends ContentHolderBasedCondition> extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		@SuppressWarnings("unchecked")
		T condition = (T)pArtifact;
		ContentHolder onContentHolder = condition.getOneOnContentHolder();
		// A condition without a content holder is rejected, with its readable path and identity,
		// before any constructor call is built.
		if (onContentHolder == null)
			throw new WrongResourceDefinitionException(Utils.buildReadablePath(condition) + ": condition displays no content holder", pArtifact.getIdentity());
		
		// The holder is looked up in the context, so it must already have been put there by an
		// earlier build.
		pContext.put(condition, new ConstructorInvocation(getConditionType(condition), (Argument) pContext.get(onContentHolder)));
		return Collections.emptyList();
	}

	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return Collections.emptySet(); // code generation is independent of pArtifact
	}

	/**
	 * May pick the type from the concrete condition and may fail with a BuildException, which
	 * build passes on.
	 */
	protected abstract Type getConditionType(T pCondition) throws BuildException;

}
