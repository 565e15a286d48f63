/*
 * Builds a foreach command. The shared conditional-command statements come first. Then come
 * mappings for the iterated source, the optional capture target and the optional sort provider.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.ForEach;

import java.util.List;

public class ForeachCommandBuilder extends ConditionalCommandBuilder
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        List<Statement> stmnts = super._build(pArtifact, pContext, pConstantResolver);
        ForEach foreach = (ForEach) pArtifact;
        // The context must map this artifact to a Var, or the cast fails.
        Var foreachCmd = (Var) pContext.get(foreach);
        stmnts.add( buildMapping(foreachCmd, "source", (Argument) pContext.get(foreach.getOneOnContentHolder())) );
        if(foreach.hasCaptureInto()) stmnts.add( buildMapping(foreachCmd, "captureInto", (Argument) pContext.get(foreach.getOneCaptureInto())) );
        // A sort provider is mapped only if the context already holds an argument for it.
        // Otherwise sortBy is left unset and no error is raised.
        if(foreach.hasSortProvider() && pContext.contains(foreach.getSortProvider()) ) stmnts.add( buildMapping(foreachCmd, "sortBy", (Argument) pContext.get(foreach.getSortProvider())) );
        return stmnts;
    }

    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.FOREACH;
    }

    @Override
    protected String getCommandAdditionMethodName() {
        // This is the call the base class emits for each nested command.
        return "addCommand";
    }
    
}
