/*
 * Compiles an AutoIncrement bean into three statements: a PfTypes.ADDITION declaration, a "target"
 * mapping for its content holder and an "increment" mapping for its using value.
 */
package com.fenterix.scomp.pf.v5.command.basic;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.AutoIncrement;

import java.util.ArrayList;
import java.util.List;

public class AutoIncrementBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final AutoIncrement ai = (AutoIncrement) pArtifact;
        final Var command = commandAsVar(ai, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>(3);
        stmnts.add(buildVarDeclaration(command));
        // No presence checks run here, unlike AssignmentBuilder. Both beans come from the getOne
        // accessors and their context entries are cast to Argument, so the outcome for a missing
        // reference depends on those getters and on pContext.
        stmnts.add(buildMapping(command, "target", (Argument) pContext.get(ai.getOneOnContentHolder())));
        stmnts.add(buildMapping(command, "increment", (Argument) pContext.get(ai.getOneUsing())));
        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.ADDITION;
    }
}
