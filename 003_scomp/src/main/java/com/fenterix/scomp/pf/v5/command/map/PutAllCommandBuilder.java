/*
 * Generates the statements that create a put-all command and bind its target map and source map.
 * getDependencies reports the content holder and the source bean, which are the same beans _build
 * later looks up in the Context. _build declares the command variable and then maps both resolved
 * arguments onto it. getCommandType returns PfTypes.PUT_ALL, the type also used in the constructor
 * call, so the declared variable and the constructed object agree.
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
import com.fenterix.var.beans.command.PutAll;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PutAllCommandBuilder extends AbstractCommandBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        final PutAll putAll = (PutAll) pArtifact;
        // A set is used, so if the content holder and the source are the same bean it is reported
        // only once.
        Set<RdfBean> deps = new HashSet<>(3);
        deps.add(putAll.getOneOnContentHolder());
        deps.add(putAll.getOneUsing());
        return deps;
    }

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {

        final PutAll putAll = (PutAll) pArtifact;

        final Var cmd = commandAsVar(pArtifact, pContext);

        final List<Statement> stmnts = new ArrayList<>(4);
        // The declaration must come first, because the two mapping statements that follow refer to
        // the variable it introduces.
        stmnts.add(new VarDeclaration(cmd, new ConstructorInvocation(PfTypes.PUT_ALL)));
        // pContext.get returns whatever the Context registered for the bean. The target map is
        // mapped before the source.
        stmnts.add(buildMapping(cmd, "targetMap", pContext.get(putAll.getOneOnContentHolder())));
        stmnts.add(buildMapping(cmd, "source", pContext.get(putAll.getOneUsing())));

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.PUT_ALL;
    }
}
