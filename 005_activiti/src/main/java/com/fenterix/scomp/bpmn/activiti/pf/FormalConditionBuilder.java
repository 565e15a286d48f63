/*
 * Turns the activation condition of a ReceiveEmailDetails owner into one generated put statement
 * that stores the runtime condition under the condition's local name. getDependencies reports that
 * condition, and build reads its compiled argument from the context. Without an activation
 * condition, neither method produces anything.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.bpm.beans.ReceiveEmailDetails;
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

public class FormalConditionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    /**
     * No subtype check is needed here because the activation condition is itself a Condition, so
     * it becomes the only dependency.
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean artifact) {
        ReceiveEmailDetails owner = (ReceiveEmailDetails) artifact;

        Collection<RdfBean> deps = Collections.emptySet();

        if (owner.hasActivationCondition()) {
            deps = Collections.<RdfBean>singleton(owner.getOneActivationCondition());
        }

        return deps;
    }

    @Override
    public List<Statement> build(RdfBean artifact,
            Context context,
            ConstantResolver constantResolver)
            throws BuildException {
        // An owner without an activation condition gets an empty, non-null statement list.
        List<Statement> result = Collections.emptyList();

        ReceiveEmailDetails owner = (ReceiveEmailDetails) artifact;

        if (owner.hasActivationCondition()) {
            Condition designCondition = owner.getOneActivationCondition();
                // The cast assumes the context holds the compiled condition as an Argument;
                // otherwise a ClassCastException is thrown.
                Argument rtCondition = (Argument) context.get(designCondition);
                // Stores the runtime condition in the params map under the condition's local name
                result = Collections.<Statement>singletonList(new MethodInvocation(Artifacts.PARAMS, "put",
                        new Argument[]{
                            new Value(designCondition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY),
                            rtCondition
                        }));
        }

        return result;
    }
}
