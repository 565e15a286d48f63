package com.fenterix.scomp.function.math;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.function.Max;

/**
 * A builder class for the different MinMax functions
 */
public class MinMaxBuilder extends AbstractFunctionBuilder {

    public MinMaxBuilder() {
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
        // The artifact must implement both ApplyOnContentHolder and HasUsing, or one of these
        // casts throws ClassCastException.
        ApplyOnContentHolder oa = (ApplyOnContentHolder)pArtifact;
        ContentHolder apply = oa.getOneOnContentHolder();
        HasUsing oh = (HasUsing)pArtifact;
        ContentHolder using = oh.getOneUsing();
        // Argument order is fixed: the on-content holder first, then the using holder.
        return new Argument[] {pContext.get(apply), pContext.get(using)};
    }

    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        // Any artifact that is not a Max is built as MIN, so this method never rejects an unknown
        // type.
        return (pArtifact instanceof Max ? VarTypes.MAX : VarTypes.MIN);
    }
}
