package com.fenterix.scomp.function.math;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A builder class for the random function
 * 
 * This builder does not generate any statements; it only maps the artifact
 * to the shared random instance in the context.  Dependencies are ignored.
 */
public class RandomBuilder implements ArtifactBuilder {
    
    public RandomBuilder() {
    }
    
    /**
     * Gets any objects that the object passed to the builder is dependent on
     * @param pArtifact The artifact being built
     * @return The dependent objects
     */
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // No dependencies, so nothing has to be built before this artifact.
        return Collections.emptySet();
    }
    
    /**
     * The generator should ignore any attempts to build this object if it has already been build
     * @return True
     */
    public boolean ignoreIfAlreadyCompiled() {
        // Returning true makes the generator skip every build after the first one.
        return true;
    }
    
    /**
     * Generate the statements for creating the function
     * @param pArtifact The artifact to build
     * @param pContext The current Context
     * @param pConstantResolver The constant resolver
     * @throws BuildException
     * @return An empty list
     */
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // The artifact is mapped to the shared random instance, so later context lookups of it
        // resolve there and not to a new variable.
        pContext.put(pArtifact, VarTypes.RANDOM_INSTANCE);
        // No statements are needed, since nothing is created here.
        return Collections.emptyList();
        
    }
    
}
