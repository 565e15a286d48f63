package com.fenterix.scomp.function.str;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.StringFunction;

import java.util.Collection;

/**
 * An abstract builder class for String functions that only require one arguments to be passed
 */
public abstract class OneArgStringFunctionBuilder extends AbstractFunctionBuilder {
    
    public OneArgStringFunctionBuilder() {
    }

    /**
     * Gets the dependencies to be generated
     * @param pArtifact The artifact being built
     * @return The objects that the passed object is dependent on
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // This only delegates to the parent; subclasses get the same dependencies as any other
        // function builder.
        return super.getDependencies(pArtifact);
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
        // The artifact must be a StringFunction; only its on-content holder is passed, as the one
        // argument.
        return new Argument[] { pContext.get(((StringFunction)pArtifact).getOneOnContentHolder())};
    }
}
