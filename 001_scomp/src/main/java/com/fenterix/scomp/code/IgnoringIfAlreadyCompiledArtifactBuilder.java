package com.fenterix.scomp.code;

/**
 * Abstract class that defaults the implementation of {@link #ignoreIfAlreadyCompiled()} to <code>true</code>.
 * 
 */
public abstract class IgnoringIfAlreadyCompiledArtifactBuilder implements ArtifactBuilder
{
    /** {@inheritDoc} */
    public boolean ignoreIfAlreadyCompiled()
    {
        // With this default, BasicCodeBuilder skips beans that are already in the context, so none
        // is built twice.
        return true;
    }
}
