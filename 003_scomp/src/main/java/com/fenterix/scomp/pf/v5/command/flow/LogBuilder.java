/*
 * Builds a log command as a single constructor declaration. Its arguments are the message, the
 * category or a null literal, and a numeric level from getLevel.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.Log;
import com.fenterix.var.beans.command.LogLevelEnum;

import java.util.ArrayList;
import java.util.List;

public class LogBuilder extends AbstractCommandBuilder
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        Log log = (Log) pArtifact;
        Var commandAsVar = commandAsVar(log, pContext);
        List<Statement> stmnts = new ArrayList<>(3);
        // With no category the constructor still gets three arguments, because the null literal
        // keeps the level in third position.
        stmnts.add( buildVarDeclaration(commandAsVar, (Argument) pContext.get(log.getOneMsg()) , log.hasCategory() ? (Argument) pContext.get(log.getOneCategory()) : Value.NULL, getLevel(log.getLevel())) );
        return stmnts;
    }

    /**
     * Maps the model level to a numeric literal. INFO gives 2, WARNING gives 3, and both ERROR and
     * FATAL give 4. Every other level gives 0. The level must not be null, since switching on a
     * null enum throws NullPointerException.
     */
    private static Argument getLevel(LogLevelEnum pLevel)
    {
        Argument level;
        switch(pLevel)
        {
        case INFO: level = new Value("2");break;
        case FATAL: level = new Value("4");break;
        case WARNING: level = new Value("3");break;
        case ERROR: level = new Value("4");break;
        default: level = new Value("0");break;
        }
        return level;
    }

    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.LOG_COMMAND;
    }


}
