/*
 * Literal-expression builder for variables at global scope. It declares the variable and registers
 * it either as a session variable or as a global variable. Parameters are taken directly from the
 * context.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.LiteralExpressionBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.AssignedDeclaredPathVariable;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SimpleDeclaredVariable;

import java.util.List;

public class GlobalLiteralExprBuilder
        extends LiteralExpressionBuilder
{

    protected void collectVar(RdfBean pArtifact, Var pVar,
            ConstructorInvocation pConstructorInvocation,
            List<Statement> pCollector)
    {
        // The session flag is read from the variable itself for a simple declared variable, from
        // its associated bean for an assigned path variable, and is false for anything else.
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

        // Both statements are inserted at index 0, so the later insert comes first. The result is
        // the declaration, then the registration, then whatever the collector already held.
        pCollector.add(0,
                (sessionVar)?
                    PfTypes.addSessionVariable(pVar):
                    VarTypes.addGlobalVariable(pVar));
        pCollector.add(0,
                new VarDeclaration(pVar, pConstructorInvocation));
    }

    protected Argument fetchParam(ContentHolder pParamch, Context pContext)
            throws BuildException
    {
        // The context must hold an Argument for the parameter, or the cast fails.
        return (Argument)pContext.get(pParamch);
    }

}
