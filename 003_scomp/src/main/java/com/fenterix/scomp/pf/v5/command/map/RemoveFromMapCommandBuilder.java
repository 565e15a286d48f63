/*
 * Generates the statements that remove a key from a map. getDependencies lists the content holder
 * and the key bean, which are exactly the two beans _build resolves through the Context. _build
 * declares a command built with PfTypes.REMOVE and maps the target map and key onto it.
 * getCommandType reports the same PfTypes.REMOVE type, so the declared variable and the
 * constructed object use one type.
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
import com.fenterix.var.beans.command.RemoveFromMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RemoveFromMapCommandBuilder extends AbstractCommandBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        RemoveFromMap remove = (RemoveFromMap) pArtifact;
        // Duplicates collapse, so the result holds one or two beans depending on whether the map
        // and the key are distinct.
        Set<RdfBean> deps = new HashSet<>(3);
        deps.add(remove.getOneOnContentHolder());
        deps.add(remove.getOneUsingAsKey());
        return deps;
    }

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {

        final RemoveFromMap remove = (RemoveFromMap) pArtifact;

        final Var cmd = commandAsVar(pArtifact, pContext);

        final List<Statement> stmnts = new ArrayList<>(4);
        // The declaration comes first so the two mappings below refer to a declared variable.
        stmnts.add(new VarDeclaration(cmd, new ConstructorInvocation(PfTypes.REMOVE)));
        // Only "targetMap" and "key" are set, so no value property is mapped for this command.
        stmnts.add(buildMapping(cmd, "targetMap", pContext.get(remove.getOneOnContentHolder())));
        stmnts.add(buildMapping(cmd, "key", pContext.get(remove.getOneUsingAsKey())));

        return stmnts;
    }

    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.REMOVE;
    }
}
