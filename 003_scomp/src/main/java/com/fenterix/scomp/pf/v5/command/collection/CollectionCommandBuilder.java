/*
 * Shared build for collection commands. It declares the command with the subclass's getCommandType
 * and maps "collection" to the bean's content holder. It then adds "arg" and "position" mappings
 * only when the bean supports and defines them. RemoveByRange and Swap override this build; the
 * other subclasses here only supply the type.
 */
package com.fenterix.scomp.pf.v5.command.collection;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;
import com.fenterix.var.beans.command.CollectionCommand;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionCommandBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final CollectionCommand cc = (CollectionCommand) pArtifact;
        final Var command = commandAsVar(pArtifact, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>(3);
        stmnts.add(buildVarDeclaration(command));
        stmnts.add(buildMapping(command, "collection", (Argument) pContext.get(cc.getOneOnContentHolder())));
        // The two checks are independent. A bean implementing HasUsing and HasUsingAsPos with both
        // set yields four statements, arg before position; a bean with neither yields two.
        if (cc instanceof HasUsing) {
            final HasUsing hu = (HasUsing) cc;
            if (hu.hasUsing()) {
                stmnts.add(buildMapping(command, "arg", (Argument) pContext.get(hu.getOneUsing())));
            }
        }
        if (cc instanceof HasUsingAsPos) {
            final HasUsingAsPos hu = (HasUsingAsPos) cc;
            if (hu.hasUsingAsPos()) {
                stmnts.add(buildMapping(command, "position", (Argument) pContext.get(hu.getOneUsingAsPos())));
            }
        }
        return stmnts;
    }
}
