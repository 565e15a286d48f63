/*
 * Compiles an Assign bean into exactly three statements: the PfTypes.ASSIGNMENT declaration, then
 * a "from" mapping and a "to" mapping. Each mapping takes its value from the context entry of the
 * referenced bean.
 */
package com.fenterix.scomp.pf.v5.command.basic;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.Assign;

import java.util.ArrayList;
import java.util.List;

public class AssignmentBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final Assign assignment = (Assign) pArtifact;
        // Both ends are validated before commandAsVar, so a rejected bean leaves the context
        // unchanged. The message is the bean's readable path followed by ": missing 'from'" or ":
        // missing 'to'".
        if (!assignment.hasAssignFrom()) {
            throw new WrongResourceDefinitionException(Utils.buildReadablePath(assignment) + ": missing 'from'", assignment.getIdentity(), new Element[0]);
        }
        if (!assignment.hasAssignTo()) {
            throw new WrongResourceDefinitionException(Utils.buildReadablePath(assignment) + ": missing 'to'", assignment.getIdentity(), new Element[0]);
        }
        final Var command = commandAsVar(assignment, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>(3);
        stmnts.add(buildVarDeclaration(command));
        // The from and to beans are looked up in pContext and the entries cast to Argument; an
        // entry of another type raises ClassCastException.
        stmnts.add(buildMapping(command, "from", (Argument) pContext.get(assignment.getAssignFrom())));
        stmnts.add(buildMapping(command, "to", (Argument) pContext.get(assignment.getAssignTo())));
        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.ASSIGNMENT;
    }
}
