/*
 * Builds an index-of call from the compiled collection holder, the compiled element, an optional
 * compiled start position and a boolean flag chosen by the artifact's type.
 */
package com.fenterix.scomp.function;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;
import com.fenterix.var.beans.function.IndexOf;
import com.fenterix.var.beans.function.IndexOfStartingIn;

public class IndexOfBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		Argument col     = pContext.get(((ApplyOnContentHolder)pArtifact).getOneOnContentHolder());
		Argument element = pContext.get(((HasUsing)pArtifact).getOneUsing());
		// IndexOf and IndexOfStartingIn artifacts pass false here; every other artifact passes
		// true.
		Argument last    = pArtifact instanceof IndexOf || pArtifact instanceof IndexOfStartingIn ?
				Value.BOOLEAN_FALSE : Value.BOOLEAN_TRUE;
		// The start position stays the null value unless the bean implements HasUsingAsPos, in
		// which case its compiled position is used.
		Argument from    = Value.NULL;
		if (pArtifact instanceof HasUsingAsPos) {
			from    = pContext.get(((HasUsingAsPos)pArtifact).getOneUsingAsPos());
		}
		return
			new Argument[] {col, element, from, last };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.INDEX_OF;
	}

}
