/*
 * Literal-expression builder that declares the variable, binds it locally, registers it with
 * PfTypes.addVariable and adds it to PfTypes.LISTENER_CLEANUP. Parameters are taken directly from
 * the context.
 */
package com.fenterix.scomp.pf.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.var.LiteralExpressionBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.List;

public class PfLiteralExprBuilder
        extends LiteralExpressionBuilder
{

    protected void collectVar(RdfBean pArtifact, Var pVar,
                          ConstructorInvocation pConstructorInvocation,
                          List<Statement> pCollector)
    {
        // The resulting order is the declaration, the local binding, the statements already
        // collected, addVariable, and then LISTENER_CLEANUP.add(var).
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

    protected Argument fetchParam(ContentHolder pParamch, Context pContext)
            throws BuildException
    {
        // The context must hold an Argument for the parameter, or the cast fails.
        return (Argument)pContext.get(pParamch);
    }

}
