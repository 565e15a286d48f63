/*
 * Builds a conditional function whose constructor takes the compiled condition, the compiled
 * content holder and the compiled using value, in that order. The condition itself is added to the
 * dependencies because getArgs looks it up in the context.
 */
package com.fenterix.scomp.function;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Conditional;

import java.util.Collection;

public class ConditionalFunctionBuilder extends AbstractFunctionBuilder {

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// The cast relies on the inherited result being a mutable set of beans.
		Collection<RdfBean> deps = (Collection<RdfBean>)super.getDependencies(pArtifact);
		deps.add(((Conditional)pArtifact).getCondition());
		return deps;
	}

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		Conditional cfunc = (Conditional)pArtifact;
		return new Argument[] {pContext.get(cfunc.getCondition()), pContext.get(cfunc.getOneOnContentHolder()), pContext.get(cfunc.getOneUsing()) };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.CONDITIONAL;
	}

}
