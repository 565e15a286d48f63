/*
 * Shared base for map functions that take only the map itself. It resolves the artifact's
 * container from the context as the single argument and leaves the function type to subclasses.
 */
package com.fenterix.scomp.function.map;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.MapFunction;

public abstract class OneArgMapFunctionBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		return new Argument[] { (Argument) pContext.get(((MapFunction) pArtifact).getOneOnContentHolder()) };
	}

}
