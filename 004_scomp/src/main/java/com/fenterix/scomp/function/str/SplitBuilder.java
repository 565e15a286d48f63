package com.fenterix.scomp.function.str;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Split;

/**
 * A builder class for the split function
 */
public class SplitBuilder extends AbstractFunctionBuilder {
    
    public SplitBuilder() {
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
        // The artifact must be a Split, or this cast throws ClassCastException.
        Split split = (Split)pArtifact;
        // There are always three arguments. A missing limit is passed as Value.NULL, so the limit
        // keeps the third position.
        return new Argument[] {pContext.get(split.getOneOnContentHolder()),
                               pContext.get(split.getOneUsing()), 
                               (split.hasUsingAsLimit() ? pContext.get(split.getOneUsingAsLimit()) : Value.NULL)};
    }
    
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        return VarTypes.SPLIT;
    }
    
}
