/*
 * Turns a list of sort elements into one sort expression and stores it in the context under the
 * list itself. It emits no statements. Each element's expression is read from the context, so the
 * elements must already have been built.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.SortElement;
import com.fenterix.var.beans.SortElementList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FullSortProviderBuilder
        implements
            ArtifactBuilder
{

    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact)
    {
        return Collections.emptySet();
    }

    public boolean ignoreIfAlreadyCompiled()
    {
        return true;
    }

    public List<Statement> build(
            RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver
        ) throws BuildException
    {
        final SortElementList sel = (SortElementList)pArtifact;
        // An empty list stores nothing. A single element reuses that element's expression as it
        // is. Two or more elements are combined into a compound chain.
        switch (sel.size())
        {
        case 0: {
                    break;
                }
        case 1: {
                    pContext.put(sel, pContext.get(sel.get(0)));
                    break;
                }
        default:{
                    // For two elements a and b, the chain is the compound sort type's constructor
                    // followed by .add(a).add(b).
                    MethodInvocationTarget compoundSbpInvocationChain =
                        new ConstructorInvocation(PfTypes.COMPOUND_SORT_BY_PROPERTY);
                    for (SortElement selem:sel.getElements())
                    {
                        // Each step wraps the previous target, so the order of getElements becomes
                        // the order of the add calls.
                        compoundSbpInvocationChain =
                            new MethodInvocation(
                                    compoundSbpInvocationChain,
                                    "add",
                                    new Argument[]{(Argument)pContext.get(selem)});
                    }
                    pContext.put(sel, compoundSbpInvocationChain);
                    break;
                }
        }
        // The list is always empty; results reach later builders only through the context.
        return Collections.<Statement>emptyList();
    }

}
