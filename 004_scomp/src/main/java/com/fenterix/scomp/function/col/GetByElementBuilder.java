/*
 * Turns a GetByElement artifact into the arguments and function type for a GET_BY_ELEMENT call.
 * The container and the lookup element are both resolved from the context, which must already hold
 * an Argument for each of them. The get type becomes a static member reference on that same
 * function type.
 */
package com.fenterix.scomp.function.col;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.GetByElement;
import com.fenterix.var.beans.function.GetTypeEnum;

public class GetByElementBuilder extends AbstractFunctionBuilder {

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		GetByElement gbe = (GetByElement) pArtifact;
		return new Argument[] {(Argument) pContext.get(gbe.getOneOnContentHolder()),
							   (Argument) pContext.get(gbe.getOneUsing()),
							   getType(gbe.getGetType())
							  };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET_BY_ELEMENT;
	}
	
	/**
	 * Builds the text "Type." followed by the enum constant's toString, wrapped as a static member
	 * of GET_BY_ELEMENT; a null type throws NullPointerException at the toString call.
	 */
	private static Argument getType(GetTypeEnum pType) {
		return new StaticMember(VarTypes.GET_BY_ELEMENT, "Type." + pType.toString());
	}
}
