/*
 * Compiles a RemoveByRange bean into a PfTypes.DELETE_BY_RANGE declaration with "collection",
 * "from" and "to" mappings. Both range bounds are required; the lower bound becomes from and the
 * upper becomes to.
 */
package com.fenterix.scomp.pf.v5.command.collection;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.RemoveByRange;

import java.util.ArrayList;
import java.util.List;

public class RemoveByRangeCommandBuilder extends CollectionCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final RemoveByRange rbr = (RemoveByRange) pArtifact;
        final Var command = commandAsVar(pArtifact, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>(3);
        stmnts.add(buildVarDeclaration(command));
        stmnts.add(buildMapping(command, "collection", (Argument) pContext.get(rbr.getOneOnContentHolder())));
        // The bounds are checked only after commandAsVar and the first two statements. So when
        // either bound is missing, "Range undefined" is thrown with the command's Var already
        // stored in pContext.
        if (!rbr.hasUsingAsLower() || !rbr.hasUsingAsUpper()) {
            throw new WrongResourceDefinitionException("Range undefined", pArtifact.getIdentity(), new Element[0]);
        }
        // The result has four statements, one more than the initial list capacity; the ArrayList
        // grows to hold it.
        stmnts.add(buildMapping(command, "from", (Argument) pContext.get(rbr.getOneUsingAsLower())));
        stmnts.add(buildMapping(command, "to", (Argument) pContext.get(rbr.getOneUsingAsUpper())));
        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.DELETE_BY_RANGE;
    }
}
