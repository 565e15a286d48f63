/*
 * Builds a numeric-and-date comparison from the target and 'using' holders that the base class
 * looks up, appending the constant for the comparison boundary as the third argument.
 */
package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.cond.Compare;

import java.util.List;

/**
 * Compiles a comparison into the runtime numeric and date comparison of the target and the
 * reference, with the comparison operator as third argument.
 */
public class ComparisonBuilder extends TwoTargetConditionBuilder<Compare> {

	@Override
	protected Type getConditionType(Compare pCondition) {
		return VarTypes.NUMERIC_AND_DATE_COMPARISON;
	}

	@Override
	protected void addArgs(Compare pCondition, List<Argument> pArgs) throws BuildException {
		// Checked before the switch, so a missing boundary fails with the artifact's identity
		// instead of reaching the switch.
		if (!pCondition.hasCompareBoundary())
			throw new WrongResourceDefinitionException("'compareBoundary' missing", pCondition.getIdentity());
		// Each of the six boundaries maps to its own constant; for example, LT turns the arguments
		// (a, b) into (a, b, COMPARISON_LT).
		switch (pCondition.getCompareBoundary()) {
		case LT:  pArgs.add(VarTypes.COMPARISON_LT); break;
		case LTE: pArgs.add(VarTypes.COMPARISON_LTE); break;
		case EQ:  pArgs.add(VarTypes.COMPARISON_EQ); break;
		case GTE: pArgs.add(VarTypes.COMPARISON_GTE); break;
		case GT:  pArgs.add(VarTypes.COMPARISON_GT); break;
		case NEQ: pArgs.add(VarTypes.COMPARISON_NEQ); break;
		}
	}

}
