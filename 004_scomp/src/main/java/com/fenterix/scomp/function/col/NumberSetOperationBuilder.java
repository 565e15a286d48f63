/*
 * Turns an ApplyOperation artifact into two arguments for a NUMBER_SET_OPERATION call: the
 * container, resolved from the context, and an operation selector. The selector comes from a
 * static map, filled once when the class loads. That map ties each supported collection operation
 * type to a static member reference, built from the simple name of NumberSetOperation.Operation
 * plus the matching constant.
 */
package com.fenterix.scomp.function.col;

import com.fenterix.clerk.pfe.api.var.function.col.NumberSetOperation;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.ApplyOperation;
import com.fenterix.var.beans.function.CollectionOperationTypeEnum;

import java.util.EnumMap;
import java.util.Map;

public class NumberSetOperationBuilder extends AbstractFunctionBuilder {

	/**
	 * Filled once by initType2Arg with exactly five entries: average, max, median, min and sum.
	 * Any other operation type is absent, so getType returns null for it.
	 */
	private static Map<CollectionOperationTypeEnum, Argument> TYPE_2_ARG = initType2Arg();
	
	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		ApplyOperation ao = (ApplyOperation) pArtifact;
		return new Argument[] { (Argument) pContext.get(ao.getOneOnContentHolder()),
								getType(ao.getGetOperationType())
							  };
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.NUMBER_SET_OPERATION;
	}
	
	/**
	 * The type goes through checkNonNull before the lookup. A non-null type that is not among the
	 * five mapped ones yields null rather than an exception.
	 */
	private static Argument getType(CollectionOperationTypeEnum pType) {
		return TYPE_2_ARG.get(checkNonNull(pType));
	}
	
	/**
	 * EnumMap keys follow the enum's declaration order and do not accept null keys. Each entry
	 * formats the nested enum's simple name and a constant. For example, Operation and MAX give
	 * "Operation.MAX" when toString is not overridden. The result is wrapped as a static member of
	 * NUMBER_SET_OPERATION.
	 */
	private static Map<CollectionOperationTypeEnum, Argument> initType2Arg() {
		Map<CollectionOperationTypeEnum, Argument> map = new EnumMap<>(CollectionOperationTypeEnum.class);
		map.put(CollectionOperationTypeEnum.GET_AVERAGE, new StaticMember(VarTypes.NUMBER_SET_OPERATION, 
				String.format("%s.%s", 
						NumberSetOperation.Operation.class.getSimpleName(), 
						NumberSetOperation.Operation.AVERAGE)));
		map.put(CollectionOperationTypeEnum.GET_MAX, new StaticMember(VarTypes.NUMBER_SET_OPERATION, 
				String.format("%s.%s", 
						NumberSetOperation.Operation.class.getSimpleName(), 
						NumberSetOperation.Operation.MAX)));
		map.put(CollectionOperationTypeEnum.GET_MEDIAN, new StaticMember(VarTypes.NUMBER_SET_OPERATION, 
				String.format("%s.%s", 
						NumberSetOperation.Operation.class.getSimpleName(), 
						NumberSetOperation.Operation.MEDIAN)));
		map.put(CollectionOperationTypeEnum.GET_MIN, new StaticMember(VarTypes.NUMBER_SET_OPERATION, 
				String.format("%s.%s", 
						NumberSetOperation.Operation.class.getSimpleName(), 
						NumberSetOperation.Operation.MIN)));
		map.put(CollectionOperationTypeEnum.GET_SUM, new StaticMember(VarTypes.NUMBER_SET_OPERATION, 
				String.format("%s.%s", 
						NumberSetOperation.Operation.class.getSimpleName(), 
						NumberSetOperation.Operation.SUM)));
		return map;
	}
}
