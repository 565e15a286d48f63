/*
 * Builds the code for one transition artifact: a single statement that calls addTransition on
 * PfTypes.PFB, passing a newly constructed transition object. The constructor arguments are the
 * context entries for the transition's source and target, then as many extra arguments as the
 * subclass declares. Subclasses supply the cast of the artifact, the constructed type, the extra
 * count and each extra argument by position. Source and target are only looked up, never built, so
 * their context entries come from other builders.
 */
package com.fenterix.scomp.pf.v5.transition;

import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class AbstractTransitionBuilder
        extends 
            IgnoringIfAlreadyCompiledArtifactBuilder
{


    protected AbstractTransitionBuilder()
    {
        super();
    }


    public List<Statement> build(
            RdfBean pfArtifact, Context pContext, ConstantResolver pConstantResolver
        ) throws BuildException
    {
        final Transition t = asTransition(pfArtifact);
        // The array size is two fixed slots plus the extras. For example, a count of 2 gives four
        // arguments: source, target, extra 0 and extra 1.
        final Argument[] args = new Argument[2+getAdditionalArgCount()];
        args[0] = (Argument)pContext.get(t.getSource());
        args[1] = (Argument)pContext.get(t.getTarget());
        // Extra position i goes into slot i+2, so subclasses number their extras from 0,
        // independent of the two fixed slots.
        for (int i = 0; i < getAdditionalArgCount(); i++)
        {
             args[i+2] = getAdditionalArgument(i, t, pContext, pConstantResolver);
        }

        // The constructor call is not declared as a variable; it is used inline as the only
        // argument of addTransition.
        final ConstructorInvocation ci = new ConstructorInvocation();
        ci.setArgs(args);
        ci.setType(getType());

        final MethodInvocation pfAddTransition = new MethodInvocation();
        pfAddTransition.setTarget(PfTypes.PFB);
        pfAddTransition.setMethod("addTransition");
        pfAddTransition.setArgs(new Argument[]{ci});
        // Collections.singletonList is immutable, so a caller that wants to add statements must
        // copy the list first.
        return Collections.<Statement>singletonList(pfAddTransition);
    }


    /**
     * No dependencies are reported, even though build reads the source and target entries from the
     * context.
     */
    public Set<RdfBean> getDependencies(RdfBean pArtifact)
    {
        return Collections.emptySet();
    }


    protected abstract Transition asTransition(RdfBean pArtifact);
    protected abstract Type getType();

    protected abstract Argument getAdditionalArgument(
            int pPosition, Transition pTransition, Context pContext,
            ConstantResolver pResolver) throws BuildException;
    protected abstract int getAdditionalArgCount();


}
