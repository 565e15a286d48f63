/*
 * Turns a GetByRange artifact into five arguments for a GET_BY_RANGE call: the container, the
 * lower element, lower inclusiveness, the upper element and upper inclusiveness.
 */
package com.fenterix.scomp.function.col;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.GetByRange;

public class GetByRangeBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		GetByRange gbe = (GetByRange) pArtifact;
		return new Argument[] {(Argument) pContext.get(gbe.getOneOnContentHolder()),
							   (Argument) pContext.get(gbe.getOneUsingAsLower()),
							   JavaTypes.asValue(gbe.hasLowerInclusive() ? gbe.getOneLowerInclusive() : true),
							   (Argument) pContext.get(gbe.getOneUsingAsUpper()),
							   JavaTypes.asValue(gbe.hasUpperInclusive() ? gbe.getOneUpperInclusive() : false)						   
							  };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET_BY_RANGE;
	}
}
