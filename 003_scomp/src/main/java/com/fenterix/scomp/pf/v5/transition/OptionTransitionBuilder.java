/*
 * Builds option transitions, adding one constructor argument after source and target: the
 * transition's name as a quoted literal.
 */
package com.fenterix.scomp.pf.v5.transition;

import com.fenterix.pfui.beans.pf.OptionTransition;
import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class OptionTransitionBuilder
        extends AbstractTransitionBuilder
{

    protected OptionTransition asTransition(RdfBean pArtifact)
    {
        return (OptionTransition)pArtifact;
    }


    protected Type getType()
    {
        return PfTypes.OPTION_TRANSITION;
    }

    protected Argument getAdditionalArgument(
            int pPosition, Transition pTransition, Context pContext,
            ConstantResolver pResolver) throws BuildException
    {
        // pPosition is ignored, which works because a count of 1 means only position 0 is ever
        // requested. The name is passed on exactly as getOneName returns it.
        return new Value(asTransition(pTransition).getOneName(), ValueQuote.DEFAULT_GROOVY);
    }

    protected int getAdditionalArgCount()
    {
        return 1;
    }

}
