/*
 * Generates the statements for a single-entry put: it creates the command, then binds the target
 * map, the key and the value. getDependencies lists the three beans that _build resolves through
 * the Context. _build emits one declaration followed by three mappings, in that fixed order.
 * getCommandType returns PfTypes.PUT, matching the constructor used in the declaration.
 */
package com.fenterix.scomp.pf.v5.command.map;

import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.Put;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PutCommandBuilder extends AbstractCommandBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        final Put put = (Put) pArtifact;
        // A HashSet collapses duplicates, so a bean used both as key and as value yields one
        // dependency, not two.
        Set<RdfBean> deps = new HashSet<>(3);
        deps.add(put.getOneOnContentHolder());
        deps.add(put.getOneUsingAsKey());
        deps.add(put.getOneUsing());
        return deps;
    }

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {

        final Put put = (Put) pArtifact;

        final Var cmd = commandAsVar(pArtifact, pContext);

        final List<Statement> stmnts = new ArrayList<>(4);
        // Declares and constructs the command before any mapping statement refers to it.
        stmnts.add(new VarDeclaration(cmd, new ConstructorInvocation(PfTypes.PUT)));
        // The target map, the key and the value are each resolved through the Context and assigned
        // to the named command properties "targetMap", "key" and "value".
        stmnts.add(buildMapping(cmd, "targetMap", pContext.get(put.getOneOnContentHolder())));
        stmnts.add(buildMapping(cmd, "key", pContext.get(put.getOneUsingAsKey())));
        stmnts.add(buildMapping(cmd, "value", pContext.get(put.getOneUsing())));

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.PUT;
    }
}
