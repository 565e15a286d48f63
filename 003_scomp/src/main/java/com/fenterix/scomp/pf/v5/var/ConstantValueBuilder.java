/*
 * Extends the basic constant-value builder. When the constant is i18ized, it also emits a local
 * binding for the variable that the base build stored in the context.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

public class ConstantValueBuilder
        extends com.fenterix.scomp.basics.ConstantValueBuilder
{

    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException
    {
        List<Statement> stmnts = super.build(pArtifact, pContext, pConstantResolver);
        if (isI18ized(pArtifact))
        {
            // Copies the result of the base build into a new ArrayList before adding, so the list
            // returned by super is never modified.
            stmnts = new ArrayList<Statement>(stmnts);
            // The cast requires that the base build has already put a Var for this artifact into
            // the context.
            stmnts.add(PfTypes.addLocalBinding((Var)pContext.get(pArtifact)));
        }
        return stmnts;
    }

}
