package com.fenterix.scomp.function.str;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A builder class for the String Length function
 */
public class LengthBuilder extends OneArgStringFunctionBuilder {

    public LengthBuilder() {
    }
    
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        // The single argument comes from OneArgStringFunctionBuilder: the on-content holder.
        return VarTypes.LENGTH;
    }
}
