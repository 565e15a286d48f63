/*
 * Builds an if-then-else command on top of the conditional-command build. The base class adds the
 * condition and the then-branch commands through addIfCommand. This class then appends the
 * else-branch commands through addElseCommand. getDependencies combines both branches.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.pfui.beans.pf.ChooseOption;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.command.IfThenElse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IfThenElseCommandBuilder extends ConditionalCommandBuilder
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException 
    {
        List<Statement> stmnts = super._build(pArtifact, pContext, pConstantResolver);
        IfThenElse ite = (IfThenElse) pArtifact;
        Var command = (Var) pContext.get(pArtifact);
        if( ite.hasElse() )
        {
            // Else commands get the same filtering and wrapping as the then-branch loop in the
            // base class. Ignored commands are skipped, and reversible component commands are
            // wrapped with their direction. Keep the two loops matching when changing either one.
            for( Command c : ite.getElse().getElements() )
            {
                if( c.hasIgnoreInExecution() && c.getIgnoreInExecution() ) continue;
                Argument commandArg = (Argument) pContext.get(c);
                if( c instanceof ComponentCommand )
                {
                    if( Utils.isReversible(c) )
                        commandArg = new ConstructorInvocation(PfTypes.REVERSIBLE_UI_ACTION_WRAPPER, commandArg, Utils.getDirection(c));
                    else
                        commandArg = new ConstructorInvocation(PfTypes.UI_ACTION_WRAPPER, commandArg);
                }
                else if( c instanceof ChooseOption )
                    commandArg = new ConstructorInvocation(PfTypes.UI_ACTION_WRAPPER, commandArg);
                // All else calls come after all then-branch calls. Each branch keeps the iteration
                // order of its elements.
                stmnts.add( new MethodInvocation(command, "addElseCommand", commandArg) );
            }
        }
        return stmnts;
    }

    @Override
    public Collection<Command> getDependencies(RdfBean pArtifact) 
    {
        IfThenElse ite = (IfThenElse) pArtifact;
        // The base result is copied into a new list, so adding the else commands leaves the
        // collection returned by the model untouched. A command that sits in both branches appears
        // twice.
        Collection<Command> deps = new ArrayList<Command>(super.getDependencies(pArtifact));
        if( ite.hasElse() ) deps.addAll( ite.getElse().getElements() );
        return deps;
    }
    
    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.IF;
    }

    @Override
    protected String getCommandAdditionMethodName() {
        return "addIfCommand";
    }

}
