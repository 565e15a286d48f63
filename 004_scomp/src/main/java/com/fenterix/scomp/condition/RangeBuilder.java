package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.cond.Range;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Compiles a range condition into the runtime dynamic range condition: the target, the lower
 * bound and whether it is inclusive, the upper bound and whether it is inclusive. Both bounds
 * are content holders, so constant and variable bounds are handled alike. An unset inclusive flag
 * counts as inclusive.
 */
public class RangeBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		Range range = (Range)pArtifact;
		Set<RdfBean> deps = new HashSet<RdfBean>(3);
		deps.add(range.getOneOnContentHolder());
		deps.add(range.getOneUsingAsLower());
		deps.add(range.getOneUsingAsUpper());
		return deps;
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		Range range = (Range)pArtifact;
		pContext.put(range, new ConstructorInvocation(VarTypes.DYNAMIC_RANGE_PATTERN_CONDITION,
				pContext.get(range.getOneOnContentHolder()),
				pContext.get(range.getOneUsingAsLower()),
				Value.toValue(!range.hasLowerInclusive() || range.getOneLowerInclusive()),
				pContext.get(range.getOneUsingAsUpper()),
				Value.toValue(!range.hasUpperInclusive() || range.getOneUpperInclusive())));
		return Collections.emptyList();
	}

}
