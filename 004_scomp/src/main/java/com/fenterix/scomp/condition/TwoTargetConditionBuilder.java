package com.fenterix.scomp.condition;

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
import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base for conditions that test one content holder against another one (the 'using' holder).
 * The generated constructor takes the target, the reference and any arguments that the subclass
 * adds.
 */
public abstract class TwoTargetConditionBuilder<T extends ContentHolderBasedCondition & HasUsing> extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		@SuppressWarnings("unchecked")
		T condition = (T)pArtifact;
		// Both holders are looked up in build, so both are built first.
		Set<RdfBean> deps = new HashSet<RdfBean>(2);
		deps.add(condition.getOneOnContentHolder());
		deps.add(condition.getOneUsing());
		return deps;
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		@SuppressWarnings("unchecked")
		T condition = (T)pArtifact;
		if (!condition.hasOnContentHolder())
			throw new WrongResourceDefinitionException("'onContentHolder' missing", condition.getIdentity());
		if (!condition.hasUsing())
			throw new WrongResourceDefinitionException("'using' missing", condition.getIdentity());

		List<Argument> args = new ArrayList<Argument>(3);
		args.add(pContext.get(condition.getOneOnContentHolder()));
		args.add(pContext.get(condition.getOneUsing()));
		addArgs(condition, args);
		pContext.put(condition, new ConstructorInvocation(getConditionType(condition), args));
		return Collections.emptyList();
	}

	/**
	 * Adds the arguments that follow the target and the reference; none by default.
	 */
	protected void addArgs(T pCondition, List<Argument> pArgs) throws BuildException {
	}

	protected abstract Type getConditionType(T pCondition);

}
