/*
 * Builds the sort expression for one sort element, reusing the path-variable argument logic of
 * AnonymousPathVarBuilder. It stores a SORT_BY_PROPERTY constructor call in the context under the
 * element and emits no statements. Both variable hooks are empty, so no declaration or constraint
 * statements are produced.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.AnonymousPathVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.SortElement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SortElementBuilder
        extends AnonymousPathVarBuilder
{

    public Set<? extends RdfBean> getDependencies(RdfBean pArtifact)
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
        final SortElement selem = (SortElement)pArtifact;
        // The sortBy value must be a PathVariable, or the cast fails.
        final PathVariable sortBy = (PathVariable)selem.getSortBy();
        Argument[] args =
            getAdditionalArgs(sortBy, pContext, pConstantResolver);

        // A missing nullFirst counts as false, and a missing ascending counts as ascending, so
        // descending is false.
        final boolean actualNullFirst =
            selem.hasNullFirst() && selem.getNullFirst();
        final boolean actualDescending =
                selem.hasAscending() && !selem.getAscending();

        // The two flags are appended unless the values are nulls-first and ascending. Example:
        // nullFirst true with ascending unset passes only the path arguments, while nullFirst
        // unset appends false, false.
        if (!actualNullFirst || actualDescending)
        {
            final int length = args.length;
            Argument aux[] = new Argument[length+2];
            // The path arguments keep their positions, and the two flags follow them in the order
            // nullFirst, then descending.
            System.arraycopy(args, 0, aux, 0, args.length);
            aux[length] = Value.toValue(actualNullFirst);
            aux[length+1] = Value.toValue(actualDescending);
            args = aux;
        }
        pContext.put(pArtifact,
                     new ConstructorInvocation(
                        PfTypes.SORT_BY_PROPERTY,
                        args));
        // Returns an empty list; the result is passed on only through the context entry.
        return Collections.emptyList();
    }


    /**
     * These empty overrides produce no statements, because the whole expression goes into the
     * context instead.
     */
    protected void setConstraint(Var pVar, Argument pConstraint, List<Statement> pCollector)
    { }

    protected void collectVar(RdfBean pArtifact, Var pVar, ConstructorInvocation pConstructorInvocation, List<Statement> pCollector)
    { }

}
