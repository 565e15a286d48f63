/*
 * Compiles a Clean bean into a PfTypes.CLEAR declaration plus one mapping per target content
 * holder, each keyed by that holder's Var name.
 */
package com.fenterix.scomp.pf.v5.command.basic;

import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Clean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CleanCommandBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final Clean clean = (Clean) pArtifact;
        final Collection<ContentHolder> targetVars = clean.getOnContentHolder();
        final Var command = commandAsVar(pArtifact, pContext);
        // Capacity is one declaration plus one mapping per holder; an empty holder collection
        // yields only the declaration.
        final List<Statement> stmnts = new ArrayList<Statement>(targetVars.size() + 1);
        stmnts.add(buildVarDeclaration(command));
        for (final ContentHolder ch : clean.getOnContentHolder()) {
            // The entry is cast to Var rather than Argument because its name becomes the mapping
            // key. Holders mapped to Vars a and b give mappings ("a", a) and ("b", b).
            final Var mappedVar = (Var) pContext.get(ch);
            stmnts.add(buildMapping(command, mappedVar.getName(), mappedVar));
        }
        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.CLEAR;
    }
}
