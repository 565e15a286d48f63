/*
 * Builds unconditional transitions, whose constructor gets only the source and target supplied by
 * the base class.
 */
package com.fenterix.scomp.pf.v5.transition;

import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.pfui.beans.pf.UnconditionalTransition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class DefaultTransitionBuilder
        extends AbstractTransitionBuilder
{

    protected UnconditionalTransition asTransition(RdfBean pArtifact)
    {
        return (UnconditionalTransition)pArtifact;
    }


    protected Type getType()
    {
        return PfTypes.DEFAULT_TRANSITION;
    }

    protected Argument getAdditionalArgument(
            int pPosition, Transition pTransition, Context pContext,
            ConstantResolver pResolver) throws BuildException
    {
        // The base build never reaches this, because a count of 0 means its loop over extra
        // arguments does not run. Only a direct call throws.
        throw new UnsupportedOperationException();
    }

    protected int getAdditionalArgCount()
    {
        return 0;
    }

}
