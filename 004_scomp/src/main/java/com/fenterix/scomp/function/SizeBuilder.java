/*
 * Builds a size function call whose only constructor argument is the compiled form, taken from the
 * context, of the content holder the Size artifact applies to.
 */
package com.fenterix.scomp.function;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Size;

public class SizeBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		return new Argument[] {pContext.get(((Size)pArtifact).getOneOnContentHolder()) };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.SIZE;
	}

}
