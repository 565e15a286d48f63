/*
 * Compiles a string comparison into a constructor call that takes the compiled target holder, the
 * compiled reference holder and a static constant naming the comparison kind, and stores it in the
 * context under the condition. getDependencies lists the target and the reference so that both are
 * compiled before build looks them up.
 */
package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.cond.StringCompare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StringComparisonBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		StringCompare condition = (StringCompare)pArtifact;
		ContentHolder target = condition.getOneOnContentHolder();
		ContentHolder reference = condition.getOneUsing();
		// Capacity two fits the two holders; if target and reference are the same bean, the set
		// keeps one entry.
		Set<RdfBean> deps = new HashSet<RdfBean>(2);
		deps.add(target);
		deps.add(reference);
		return deps;
	}

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		StringCompare condition = (StringCompare)pArtifact;
		pContext.put(condition, new ConstructorInvocation(VarTypes.STRING_COMPARISON, getArgs(condition, pContext)));
		
		return Collections.emptyList();
	}

	/**
	 * Checks all three required properties before any lookup and throws
	 * WrongResourceDefinitionException with the condition's identity for the first one missing. It
	 * then returns the arguments in the order target, reference, comparison kind.
	 */
	protected List<Argument> getArgs(StringCompare pCondition, Context pContext) throws BuildException {
		if (!pCondition.hasOnContentHolder())
			throw new WrongResourceDefinitionException("'onContentHolder' missing", pCondition.getIdentity());
		
		if (!pCondition.hasUsing())
			throw new WrongResourceDefinitionException("'using' missing", pCondition.getIdentity());
		
		if (!pCondition.hasStringCompareBoundary())
			throw new WrongResourceDefinitionException("'stringCompareBoundary' missing", pCondition.getIdentity());
		
		List<Argument> args = new ArrayList<Argument>(3);
		
		args.add(pContext.get(pCondition.getOneOnContentHolder()));
		args.add(pContext.get(pCondition.getOneUsing()));
		
		// The third argument refers to a static member of the comparison-type class rather than a
		// literal; for example, a STARTS boundary yields a reference to its STARTS_WITH member.
		StaticMember thirdArg = new StaticMember();
		thirdArg.setType(VarTypes.STRING_COMPARISON_TYPE);
		// Each listed boundary maps to one member name, such as NE_STRING to NEQUALS and EQ_IGCASE
		// to EQUALS_IGNORE_CASE.
		switch (pCondition.getStringCompareBoundary()) {
		case STARTS:         thirdArg.setMember("STARTS_WITH"); break;
		case EQ_IGCASE:      thirdArg.setMember("EQUALS_IGNORE_CASE"); break;
		case NE_IGCASE:      thirdArg.setMember("NEQUALS_IGNORE_CASE"); break;
		case CONTAINS:       thirdArg.setMember("CONTAINS"); break;
		case NE_STRING:      thirdArg.setMember("NEQUALS"); break;
		case ENDS:           thirdArg.setMember("ENDS_WITH"); break;
		case EQ_STRING:      thirdArg.setMember("EQUALS"); break;
		}
		
		args.add(thirdArg);
		return args;
	}
}
