/*
 * Turns a Get artifact into the map argument and the key argument for a GET call, both resolved
 * from the context.
 */
package com.fenterix.scomp.function.map;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Get;

public class GetByKeyBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		Get get = (Get) pArtifact;
		// The map comes first and the key second; each context value must already be an Argument,
		// or the cast fails.
		return new Argument[] { (Argument) pContext.get(get.getOneOnContentHolder()),
								(Argument) pContext.get(get.getOneUsing()) };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET;
	}
}
