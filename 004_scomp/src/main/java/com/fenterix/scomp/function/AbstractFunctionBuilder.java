/*
 * Base for function builders. build stores, under the artifact, a constructor call of the
 * subclass's function type with the subclass's arguments. It then binds a cursor reference if a
 * dependency is a current-value path variable. Dependencies come from whichever of the using,
 * position, content-holder and range interfaces the artifact implements, plus the same inputs of a
 * conditional's condition. Subclasses supply getArgs and getFunctionType and may widen or replace
 * getDependencies.
 */
package com.fenterix.scomp.function;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;
import com.fenterix.var.beans.HasUsingRange;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.function.Conditional;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class AbstractFunctionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		pContext.put(pArtifact, new ConstructorInvocation(getFunctionType(pArtifact), getArgs(pArtifact, pContext, pConstantResolver)));
		
		// Calls the possibly overridden getDependencies, so a subclass's dependency set also
		// decides which path variables can trigger the binding.
		for (RdfBean dep : getDependencies(pArtifact)) {
			if (dep instanceof PathVariable
				&& PathBuilder.isCurrentValuePath(((PathVariable)dep).getPath())) {
				// Binds the artifact's cursor reference to the compiled path variable; the break
				// means only the first matching variable found is bound.
				pContext.bind(VarTypes.buildCursorRef(pArtifact), pContext.get(dep));
				break;
			}	
		}
		
		return Collections.emptyList();
	}

	protected abstract Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException;

	protected abstract Type getFunctionType(RdfBean pArtifact);

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		Collection<RdfBean> deps = new HashSet<RdfBean>(3);
		collectDependencies(pArtifact, deps);
		return deps;
	}
	
	/**
	 * All interfaces are checked independently, so a bean implementing several contributes all
	 * their beans. Collecting into one set drops duplicates.
	 */
	private void collectDependencies(RdfBean pArtifact, Collection<RdfBean> pDeps) {
		if (pArtifact instanceof HasUsing)
			pDeps.addAll(((HasUsing)pArtifact).getUsing());

		if (pArtifact instanceof HasUsingAsPos)
			pDeps.addAll(((HasUsingAsPos)pArtifact).getUsingAsPos());

		if (pArtifact instanceof ApplyOnContentHolder)
			pDeps.addAll(((ApplyOnContentHolder)pArtifact).getOnContentHolder());
		
		if (pArtifact instanceof HasUsingRange) {
			HasUsingRange hur = (HasUsingRange)pArtifact;
			pDeps.addAll(hur.getUsingAsLower());
			pDeps.addAll(hur.getUsingAsUpper());
		}
		
		if (pArtifact instanceof Conditional)
			collectDependencies(((Conditional)pArtifact).getCondition(), pDeps);
	}

	/**
	 * Returns the argument if it is non-null.
	 * @param <T> Type of checked argument
	 * @param t Checked argument
	 * @return {@code t} if {@code t} is non-null
	 * @throws IllegalArgumentException If {@code t} is {@code null}
	 */
	protected static <T> T checkNonNull(T t) {
		if (t == null)
			throw new IllegalArgumentException("Null not allowed");
		return t;
	}

}
