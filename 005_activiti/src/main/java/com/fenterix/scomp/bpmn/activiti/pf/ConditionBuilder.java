/*
 * Registers the expression condition of a conditional event definition or sequence flow in params.
 * getDependencies names the condition inside a formal expression as the only dependency. build
 * repeats the same checks, reads that condition's runtime form from the context, and returns one
 * put keyed by the local name of the condition's URI. Without an expression condition, or when it
 * is not a FormalExpression, both methods return empty.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.bpm.beans.ConditionalEventDefinitionSequenceFlowUnion;
import com.fenterix.bpm.beans.Expression;
import com.fenterix.bpm.beans.FormalExpression;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Condition;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ConditionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    /**
     * Must apply the same checks as build, since build looks up in the context exactly the
     * condition returned here.
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
        final ConditionalEventDefinitionSequenceFlowUnion cowner = (ConditionalEventDefinitionSequenceFlowUnion) pArtifact;
        Collection<RdfBean> deps = Collections.emptySet();
        if (cowner.hasExpressionCondition()) {
            final Expression expr = cowner.getOneExpressionCondition();
            if (expr instanceof FormalExpression) {
                deps = Collections.singleton(((FormalExpression) expr).getCondition());
            }
        }
        return deps;
    }



    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        // Remains empty, and no statements are produced, unless the owner has a formal expression
        // condition.
        List<Statement> result = Collections.emptyList();
        final ConditionalEventDefinitionSequenceFlowUnion cowner = (ConditionalEventDefinitionSequenceFlowUnion) pArtifact;
        if (cowner.hasExpressionCondition()) {
            final Expression expr = cowner.getOneExpressionCondition();
            if (expr instanceof FormalExpression) {
                // The key is taken from the condition's URI, not the owner's, so it matches how
                // the condition builders in this package key a condition.
                final Condition designCondition = ((FormalExpression) expr).getCondition();

                // put the runtime version of the condition into params
                final Argument rtCondition = (Argument) pContext.get(designCondition);
                result = Collections.singletonList(
                    (Statement) new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
                        new Value(designCondition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY),
                        rtCondition}));

            }
        }
        return result;
    }
}
