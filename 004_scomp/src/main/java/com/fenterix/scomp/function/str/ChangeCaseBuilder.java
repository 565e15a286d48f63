package com.fenterix.scomp.function.str;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.function.StringFunction;
import com.fenterix.var.beans.function.ToUppercase;

/**
 * A builder class for the ChangeCase function
 */
public class ChangeCaseBuilder extends AbstractFunctionBuilder {

    public ChangeCaseBuilder() {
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
        // Two arguments: the on-content string first, then the case constant from getCase.
        return new Argument[] {pContext.get(((StringFunction)pArtifact).getOneOnContentHolder()), getCase(pArtifact)};
    }
   
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        return VarTypes.CHANGE_CASE;
    }
    
    /**
     * Builds a static member reference on the CHANGE_CASE type, either "Case.UPPER" or
     * "Case.LOWER".
     */
    private static Argument getCase(RdfBean pArtifact) {
	// Only a ToUppercase artifact selects UPPER; every other artifact gets LOWER.
	return new StaticMember(VarTypes.CHANGE_CASE, "Case." + (pArtifact instanceof ToUppercase ? "UPPER" : "LOWER"));
    }
}
