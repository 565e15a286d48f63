/*
 * Anonymous path-variable builder that declares the variable, binds it locally, applies
 * constraints through setConstraint and adds the variable to PfTypes.LISTENER_CLEANUP.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.AnonymousPathVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public class PfAnonPathVarBuilder
        extends AnonymousPathVarBuilder
{
    protected void setConstraint(Var pVar, Argument pConstraint, List<Statement> pCollector)
    {
        // The constraint call is appended, so it follows every statement already in the collector.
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
        // After both inserts at index 0 and the final append, the order is the declaration, the
        // local binding, the prior statements, then LISTENER_CLEANUP.add(var).
        pCollector.add(0,PfTypes.addLocalBinding(pVar));
        pCollector.add(0,
                new VarDeclaration(pVar, pConstructorInvocation));

        pCollector.add(
                new MethodInvocation(
                    PfTypes.LISTENER_CLEANUP,
                    "add",
                    new Argument[]{pVar}));
    }



}
