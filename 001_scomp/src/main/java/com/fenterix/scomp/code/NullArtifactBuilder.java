/*
 * Builds nothing: for every artifact it returns an empty statement list and an empty dependency
 * set, ignoring the context and the constant resolver.
 */
package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class NullArtifactBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder
{
    /**
     * The list comes from Collections.emptyList and is immutable, so callers cannot append to it.
     */
    public List<Statement> build(RdfBean pArtifact, Context pContext,
                                 ConstantResolver pConstantResolver) throws BuildException
    {
        return Collections.emptyList();
    }

    /**
     * The returned set is immutable.
     */
    public Set<RdfBean> getDependencies(RdfBean pArtifact)
    {
        return Collections.emptySet();
    }
}
