package com.fenterix.scomp.function.str;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Substring;

/**
 * A builder class for the substring function
 */
public class SubstringBuilder extends AbstractFunctionBuilder {

    public SubstringBuilder() {
    }
    
    /**
     * Gets any arguments that are required to be passed to the function creation
     * @param pArtifact The artifact being built
     * @param pContext The current Context
     * @param pConstantResolver The constant resolver
     * @return An array of Arguments for the function
     * @throws BuildException
     */
    @Override
    protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // The artifact must be a Substring, or this cast throws ClassCastException.
        Substring s = (Substring)pArtifact;
        // The array is sized from hasUsingAsUpper: with an upper bound it holds 3 (source, lower,
        // upper); without one it holds 2, and no null is passed for the upper bound.
        Argument[] args = new Argument[s.hasUsingAsUpper() ? 3 : 2];
        args[0] = pContext.get(s.getOneOnContentHolder());
        args[1] = pContext.get(s.getOneUsingAsLower());
        // The same test as the array size, so index 2 exists only when it is filled here.
        if (s.hasUsingAsUpper())
            args[2] = pContext.get(s.getOneUsingAsUpper());
        return args;
    }
    
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        return VarTypes.SUBSTRING;
    }
}
