/*
 * Turns a collection function artifact into a single argument for a GET_FIRST call: its container,
 * resolved from the context.
 */
package com.fenterix.scomp.function.col;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.CollectionFunction;

public class GetFirstBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		// The cast is to the general CollectionFunction rather than a specific bean, so any
		// collection function artifact is accepted; the context must hold an Argument for its
		// container.
		return new Argument[] { (Argument) pContext.get(((CollectionFunction) pArtifact).getOneOnContentHolder()) };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET_FIRST;
	}
	
}
