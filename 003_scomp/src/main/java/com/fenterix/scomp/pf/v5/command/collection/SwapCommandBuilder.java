/*
 * Compiles a Swap bean into a PfTypes.SWAP declaration with "collection", "index1" and "index2"
 * mappings. index1 comes from the lower bound and index2 from the upper bound.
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
import com.fenterix.var.beans.command.Swap;

import java.util.ArrayList;
import java.util.List;

public class SwapCommandBuilder extends CollectionCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final Swap swap = (Swap) pArtifact;
        final Var command = commandAsVar(pArtifact, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>(3);
        stmnts.add(buildVarDeclaration(command));
        // The collection holder is fetched without a presence check, unlike the two positions
        // below.
        stmnts.add(buildMapping(command, "collection", (Argument) pContext.get(swap.getOneOnContentHolder())));
        // Both positions are required. When either is missing, "Swap positions missing" is thrown
        // after commandAsVar has already put the command's Var into pContext.
        if (swap.hasUsingAsLower() && swap.hasUsingAsUpper()) {
            // Context entries are cast to Argument; an entry of another type raises
            // ClassCastException.
            stmnts.add(buildMapping(command, "index1", (Argument) pContext.get(swap.getOneUsingAsLower())));
            stmnts.add(buildMapping(command, "index2", (Argument) pContext.get(swap.getOneUsingAsUpper())));
        } else {
            throw new WrongResourceDefinitionException("Swap positions missing", pArtifact.getIdentity(), new Element[0]);
        }
        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.SWAP;
    }

}
