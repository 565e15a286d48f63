/*
 * Base builder for commands that hold a condition and a list of nested commands. _build declares
 * the command variable and maps the optional condition. It then emits one call per nested command,
 * using the method name a subclass supplies through getCommandAdditionMethodName. Subclasses
 * append to the list it returns. getDependencies reports the nested commands as dependencies of
 * this artifact.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.pfui.beans.pf.ChooseOption;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.command.ConditionalCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class ConditionalCommandBuilder extends AbstractCommandBuilder
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException 
    {
        ConditionalCommand cc = (ConditionalCommand) pArtifact;
        Var command = commandAsVar(cc, pContext);
        List<Statement> stmnts = new ArrayList<>(3);
        stmnts.add( buildVarDeclaration(command) );
        if( cc.hasCondition() ) stmnts.add( buildMapping(command, "condition", (Argument) pContext.get(cc.getOneCondition())) );
        if( cc.hasCommands() )
        {
            for( Command c : cc.getCommands().getElements() )
            {
                // Commands flagged to be ignored in execution get no addition call, but
                // getDependencies still lists them.
                if( c.hasIgnoreInExecution() && c.getIgnoreInExecution() ) continue;
                Argument commandArg = (Argument) pContext.get(c);
                // UI commands are wrapped before they are added. Reversible component commands go
                // into the reversible wrapper along with their direction. Other component commands
                // and ChooseOption go into the plain wrapper. Any other command is passed as its
                // own argument.
                if( c instanceof ComponentCommand )
                {
                    if( Utils.isReversible(c) )
                        commandArg = new ConstructorInvocation(PfTypes.REVERSIBLE_UI_ACTION_WRAPPER, commandArg, Utils.getDirection(c));
                    else
                        commandArg = new ConstructorInvocation(PfTypes.UI_ACTION_WRAPPER, commandArg);
                }
                else if( c instanceof ChooseOption )
                    commandArg = new ConstructorInvocation(PfTypes.UI_ACTION_WRAPPER, commandArg);
                stmnts.add( new MethodInvocation(command, getCommandAdditionMethodName(), commandArg) );
            }
        }
        return stmnts;
    }
    
    protected abstract String getCommandAdditionMethodName();

    @Override
    public Collection<Command> getDependencies(RdfBean pArtifact) 
    {
        ConditionalCommand cc = (ConditionalCommand) pArtifact;
        // With no nested commands a new, empty set is returned, so callers never receive null.
        return cc.hasCommands() ? cc.getCommands().getElements() : new HashSet<Command>(3);
    }
    
}
