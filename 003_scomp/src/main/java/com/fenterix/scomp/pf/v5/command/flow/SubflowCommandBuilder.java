/*
 * Resolves the command variable and then lets SubflowBuilder.buildSubflowCommand append every
 * statement for it to the collector list. That list is returned as is, so this class adds no
 * statements of its own.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.pfui.beans.pf.SubPageflowCall;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.scomp.pf.v5.step.SubflowBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Command built with {@link SubflowBuilder#buildSubflowCommand} code.
 */
public class SubflowCommandBuilder extends AbstractCommandBuilder 
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        Var subflow = commandAsVar(pArtifact, pContext);
        // The capacity of five is only a sizing hint. The helper decides how many statements are
        // appended.
        List<Statement> collector = new ArrayList<>(5);
        SubflowBuilder.buildSubflowCommand((SubPageflowCall) pArtifact, subflow, pContext, collector);
        return collector;
    }
    
    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.SUBFLOW;
    }
}
