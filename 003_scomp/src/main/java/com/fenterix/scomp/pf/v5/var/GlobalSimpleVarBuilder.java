/*
 * Simple-variable builder for global scope. Constraints become setConstraint calls on the
 * variable, and the variable is declared and then registered as either a session variable or a
 * global variable, ahead of the other statements.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.SimpleVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.AssignedDeclaredPathVariable;
import com.fenterix.var.beans.SimpleDeclaredVariable;

import java.util.List;

public class GlobalSimpleVarBuilder
        extends SimpleVarBuilder
{

    protected void setConstraint(Var pVar,
            Argument pConstraint,
            List<Statement> pCollector)
    {
        // Appends var.setConstraint(constraint) at the end of the collector, after any statements
        // already there.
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
        // The flag is taken from the variable for a simple declared variable, from getAssociatedTo
        // for an assigned path variable, and is otherwise false.
        final boolean sessionVar;
        if (pArtifact instanceof SimpleDeclaredVariable)
        {
            sessionVar = isSessionVar(pArtifact);
        }
        else if (pArtifact instanceof AssignedDeclaredPathVariable)
        {
            final AssignedDeclaredPathVariable
                aux = (AssignedDeclaredPathVariable)pArtifact;
            sessionVar = isSessionVar(aux.getAssociatedTo());
        }
        else sessionVar = false;

        // This insert and the next both go to index 0, so the final order is the declaration, then
        // the session or global registration, then the earlier statements.
        pCollector.add(0, 
                (sessionVar)?
                    PfTypes.addSessionVariable(pVar):
                    VarTypes.addGlobalVariable(pVar));
        pCollector.add(0,
                new VarDeclaration(pVar,
                    pConstructorInvocation));
    }

}
