/*
 * Turns a GetByPos artifact into the container and position arguments for a GET_BY_POS call, both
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
import com.fenterix.var.beans.function.GetByPos;

public class GetByPosBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		GetByPos gbe = (GetByPos) pArtifact;
		// Both context values are cast to Argument, so these beans must already be registered as
		// Arguments, or a ClassCastException follows.
		return new Argument[] {(Argument) pContext.get(gbe.getOneOnContentHolder()),
							   (Argument) pContext.get(gbe.getOneUsingAsPos())
							  };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET_BY_POS;
	}
}
