package com.fenterix.scomp.function.str;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.Concat;

/**
 * A builder class for the Concat function
 */
public class ConcatBuilder extends AbstractFunctionBuilder {

    public ConcatBuilder() {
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
        // The artifact must be a Concat, or this cast throws ClassCastException.
        Concat concat = (Concat)pArtifact;
        // Order matters: the on-content value comes first and the using value is appended after
        // it.
        return new Argument[] {pContext.get(concat.getOneOnContentHolder()), pContext.get(concat.getOneUsing())};
    }
   
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        return VarTypes.CONCAT;
    }
}
