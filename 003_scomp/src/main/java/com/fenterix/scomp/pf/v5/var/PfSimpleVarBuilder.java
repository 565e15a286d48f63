/*
 * Simple-variable builder that applies constraints with setConstraint, declares the variable,
 * binds it locally, registers it with PfTypes.addVariable and adds it to PfTypes.LISTENER_CLEANUP.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.SimpleVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public class PfSimpleVarBuilder
        extends SimpleVarBuilder
{

    protected void setConstraint(Var pVar,
            Argument pConstraint,
            List<Statement> pCollector)
    {
        // var.setConstraint(constraint) is appended after the statements already in the collector.
        pCollector.add(
                new MethodInvocation(
                    pVar,
                    "setConstraint",
                    new Argument[]{pConstraint}));
    }

    protected void collectVar(RdfBean pArtifact, Var pVar,
                              ConstructorInvocation pConstructorInvocation,
                              List<Statement> pCollector)
    {
        // The two index-0 inserts put the declaration first and the local binding second.
        // addVariable and the cleanup add come after the earlier statements.
        pCollector.add(0,PfTypes.addLocalBinding(pVar));
        pCollector.add(0,
                new VarDeclaration(pVar, pConstructorInvocation));
        pCollector.add(PfTypes.addVariable(pVar));

        pCollector.add(
                new MethodInvocation(
                    PfTypes.LISTENER_CLEANUP,
                    "add",
                    new Argument[]{pVar}));
    }

}
