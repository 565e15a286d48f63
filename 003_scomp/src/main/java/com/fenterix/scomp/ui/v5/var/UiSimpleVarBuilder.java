/*
 * Adapts the simple variable builder to this UI layer. Constraints become setConstraint calls on
 * the variable, and each variable is declared and set up before the other collected statements and
 * registered with the "__LISTENER_CLEANUP" artifact after them.
 */
package com.fenterix.scomp.ui.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.SimpleVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

/**
 * UIFW-5 SimpleVar builder 
 * 
 */
public class UiSimpleVarBuilder extends SimpleVarBuilder {

    protected void setConstraint(final Var pVar, final Argument pConstraint, final List<Statement> pCollector) {
        pCollector.add(new MethodInvocation(pVar, "setConstraint", new Argument[]{pConstraint}));
    }

    /**
     * Both inserts use index 0, so the declaration comes before the setup. For example, [A]
     * becomes [declaration, setup, A, cleanup registration].
     */
    protected void collectVar(RdfBean pArtifact, Var pVar, final ConstructorInvocation pConstructorInvocation, final List<Statement> pCollector) {
        pCollector.add(0, UiTypes.artifactSetup(pVar.getId(), pVar));
        pCollector.add(0, new VarDeclaration(pVar, pConstructorInvocation));
        pCollector.add(new MethodInvocation(UiTypes.artifactLookup("__LISTENER_CLEANUP"), "add", new Argument[]{pVar}));
    }

}
