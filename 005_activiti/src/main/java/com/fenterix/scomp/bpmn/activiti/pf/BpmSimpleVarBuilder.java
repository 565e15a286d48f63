/*
 * Adapts simple-variable generation so that each collected variable is also registered in params
 * under its id. Constraints are applied through a setConstraint call on the variable itself.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.var.SimpleVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public class BpmSimpleVarBuilder extends SimpleVarBuilder {



    protected void setConstraint(final Var pVar, final Argument pConstraint, final List<Statement> pCollector) {
        // Appended at the end of the collector, unlike the inserts at index 0 in collectVar, so
        // the call follows any declaration placed at the front.
        pCollector.add(new MethodInvocation(pVar, "setConstraint", new Argument[] {pConstraint}));
    }



    protected void collectVar(final RdfBean pArtifact, final Var pVar,

    final ConstructorInvocation pConstructorInvocation, final List<Statement> pCollector) {
        // The put is inserted at index 0 and then the declaration is inserted at index 0. The
        // result is [declaration, put, ...earlier statements], so the variable exists before
        // params receives it.
        pCollector.add(0, new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
            new Value(pVar.getId(), ValueQuote.DEFAULT_GROOVY), pVar}));
        pCollector.add(0, new VarDeclaration(pVar, pConstructorInvocation));
    }



}
