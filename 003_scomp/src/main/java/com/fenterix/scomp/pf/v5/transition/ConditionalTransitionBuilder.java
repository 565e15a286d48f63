/*
 * Builds conditional transitions, adding two constructor arguments after source and target: the
 * condition's context entry and a priority.
 */
package com.fenterix.scomp.pf.v5.transition;

import com.fenterix.pfui.beans.pf.ConditionalTransition;
import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;

public class ConditionalTransitionBuilder
        extends AbstractTransitionBuilder
{

    protected ConditionalTransition asTransition(RdfBean pArtifact)
    {
        return (ConditionalTransition)pArtifact;
    }


    protected int getAdditionalArgCount()
    {
        return 2;
    }

    protected Argument getAdditionalArgument(
            int pPosition, Transition pTransition, Context pContext,
            ConstantResolver pResolver) throws BuildException
    {
        // Casts the passed transition again; this only works because build passes in the same bean
        // it cast with asTransition.
        final ConditionalTransition ct = asTransition(pTransition);
        // The check runs on each call, so a transition without a condition fails on position 0,
        // before any extra argument is produced.
        if (!ct.hasCondition())
        {
            throw new WrongResourceDefinitionException(
                    "Conditional transitions must display some condition",
                    ct.getIdentity(), new Element[0]);
        }
        final Argument arg;
        switch (pPosition)
        {
         case 0: arg = (Argument)pContext.get(ct.getCondition());
                 break;
         // The priority is written as an unquoted literal. A priority of 3 becomes the text 3, and
         // a missing priority becomes -1.
         case 1: arg = new Value(
                        ct.hasPriority()?String.valueOf(ct.getOnePriority()):"-1",
                        ValueQuote.NONE);
                 break;
         // Only positions 0 and 1 exist, matching the count of 2 that getAdditionalArgCount
         // returns.
         default: throw new IllegalArgumentException(
                        "Invalid additional argument index: "+pPosition);
        }
        return arg;
    }

    protected Type getType()
    {
        return PfTypes.CONDITIONAL_TRANSITION;
    }


}
