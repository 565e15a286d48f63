/*
 * Builds exception transitions, adding two constructor arguments after source and target: a String
 * array of exception ids and a priority.
 */
package com.fenterix.scomp.pf.v5.transition;

import com.fenterix.pfui.beans.pf.ExceptionTransition;
import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

public class ExceptionTransitionBuilder
        extends AbstractTransitionBuilder
{

    protected ExceptionTransition asTransition(RdfBean pArtifact)
    {
        return (ExceptionTransition)pArtifact;
    }


    protected Type getType()
    {
        return PfTypes.EXCEPTION_TRANSITION;
    }

    protected Argument getAdditionalArgument(
            int pPosition, Transition pTransition, Context pContext,
            ConstantResolver pResolver) throws BuildException
    {
        final ExceptionTransition etr = asTransition(pTransition);
        final Argument arg;
        switch (pPosition)
        {
        // Position 0 becomes an array initializer of type String with one quoted literal per
        // exception id. Without ids the array is still passed, but it is empty.
        case 0: ArrayInitialization exceptionIds = new ArrayInitialization();
                exceptionIds.setType(JavaTypes.JAVA_LANG_STRING);
                // The 3 is only the starting capacity; any number of ids fits.
                List<Argument> exids = new ArrayList<Argument>(3);
                if (etr.hasExceptionId())
                {
                    for (String exid:etr.getExceptionId())
                        exids.add(new Value(exid, ValueQuote.DEFAULT_GROOVY));
                }
                exceptionIds.setArgs(exids);
                arg = exceptionIds;
                break;
        // Same priority rule as for conditional transitions: an unquoted number, or -1 when no
        // priority is set.
        case 1: arg = new Value(
                        etr.hasPriority()?String.valueOf(etr.getOnePriority()):"-1",
                        ValueQuote.NONE);
                break;
        // Only positions 0 and 1 are valid, matching the count of 2.
        default: throw new IllegalArgumentException(
                        "Invalid additional argument index: "+pPosition);
        }
        return arg;
    }

    protected int getAdditionalArgCount()
    {
        return 2;
    }

}
