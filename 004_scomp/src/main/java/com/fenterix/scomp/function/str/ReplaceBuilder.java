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
import com.fenterix.var.beans.function.Replace;

/**
 * A builder class for the replace function
 */
public class ReplaceBuilder extends AbstractFunctionBuilder {

    public ReplaceBuilder() {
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
        // The artifact must be a Replace, or this cast throws ClassCastException.
        Replace replace = (Replace)pArtifact;
        // Four arguments in fixed order: the source, the using value, the usingAsRegexp value,
        // then a constant true that no artifact property can change.
        return new Argument[] {pContext.get(replace.getOneOnContentHolder()), 
                               pContext.get(replace.getOneUsing()),
                               pContext.get(replace.getUsingAsRegexp()),
                               Value.BOOLEAN_TRUE};
    }
   
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        return VarTypes.REPLACE;
    }
}
