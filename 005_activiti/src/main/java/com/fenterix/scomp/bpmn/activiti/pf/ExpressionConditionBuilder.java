/*
 * Turns a conditional event definition or sequence flow's formal expression condition into one
 * generated statement that stores the runtime condition under a name. getDependencies reports the
 * design-time condition, and build reads that condition's compiled argument from the context. Both
 * methods take the same branches, so an owner with no formal expression gives no dependency and no
 * statement.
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

public class ExpressionConditionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    /**
     * Only a FormalExpression carries a Condition. Any other Expression subtype, or no expression
     * condition at all, leaves the dependency set empty.
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean artifact) {
        ConditionalEventDefinitionSequenceFlowUnion owner = (ConditionalEventDefinitionSequenceFlowUnion) artifact;

        Collection<RdfBean> deps = Collections.emptySet();

        if (owner.hasExpressionCondition()) {
            Expression expr = owner.getOneExpressionCondition();
            if (expr instanceof FormalExpression) {
                deps = Collections.<RdfBean>singleton(((FormalExpression) expr).getCondition());
            }
        }

        return deps;
    }

    /**
     * The result is never null: it is either an empty list or a list holding a single put
     * invocation.
     */
    @Override
    public List<Statement> build(RdfBean artifact,
            Context context,
            ConstantResolver constantResolver)
            throws BuildException {
        List<Statement> result = Collections.emptyList();

        ConditionalEventDefinitionSequenceFlowUnion owner = (ConditionalEventDefinitionSequenceFlowUnion) artifact;

        if (owner.hasExpressionCondition()) {
            Expression expr = owner.getOneExpressionCondition();
            if (expr instanceof FormalExpression) {
                // For example, if the condition's URI has the local name approvalGiven, the
                // emitted call is put with the quoted key approvalGiven and the runtime condition
                // as its value.
                Condition designCondition = ((FormalExpression) expr).getCondition();
                // The cast assumes the context maps the design condition to an Argument; any other
                // stored type throws ClassCastException.
                Argument rtCondition = (Argument) context.get(designCondition);
                // Stores the runtime condition in the params map under the condition's local name
                result = Collections.<Statement>singletonList(new MethodInvocation(Artifacts.PARAMS, "put",
                        new Argument[]{
                            new Value(designCondition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY),
                            rtCondition
                        }));
            }
        }

        return result;
    }
}
