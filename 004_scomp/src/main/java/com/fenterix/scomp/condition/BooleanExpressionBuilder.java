package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.And;
import com.fenterix.var.beans.BooleanExpression;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.Not;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Compiles NOT, AND and OR expressions into the runtime Not, And and Or conditions, whose
 * constructors take the operand conditions in document order. The operands are dependencies, so
 * they are built first whatever the order in which their builders were registered.
 */
public class BooleanExpressionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return ((BooleanExpression)pArtifact).getConditions();
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		List<Condition> operands = ((BooleanExpression)pArtifact).getConditions();
		Type type = pArtifact instanceof Not ? VarTypes.NOT : pArtifact instanceof And ? VarTypes.AND : VarTypes.OR;
		// NOT takes exactly one operand; AND and OR take at least one.
		if (operands.isEmpty() || (type == VarTypes.NOT && operands.size() != 1))
			throw new WrongResourceDefinitionException(String.format("%s: wrong operand count %d", type.getName(), operands.size()), pArtifact.getIdentity());

		Argument[] args = new Argument[operands.size()];
		for (int i = 0; i < args.length; i++)
			args[i] = pContext.get(operands.get(i));
		pContext.put(pArtifact, new ConstructorInvocation(type, args));
		return Collections.emptyList();
	}

}
