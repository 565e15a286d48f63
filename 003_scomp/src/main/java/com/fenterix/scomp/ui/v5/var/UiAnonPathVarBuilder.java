/*
 * Specializes the anonymous path variable builder for this UI layer. A variable that some triple
 * names as a sort-by target gets no code, and a variable already in the context is not rebuilt.
 * Otherwise the inherited build runs, and this class's overrides emit constraints as setConstraint
 * calls on the variable. They also wrap each variable with a declaration and artifact setup in
 * front of the other statements and a listener cleanup registration after them.
 */
package com.fenterix.scomp.ui.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.AnonymousPathVarBuilder;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.List;

/**
 * UIFW-5 AnonPathVar builder that skips sort providing variables and alters the variable dependency management
 * 
 */
public class UiAnonPathVarBuilder extends AnonymousPathVarBuilder {

    /**
     * Returning false makes the compiler call build even for artifacts it already compiled; build
     * itself then skips those found in the context.
     */
    public boolean ignoreIfAlreadyCompiled() {
        return false;
    }

    @Override
    public List<Statement> build(final RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        List<Statement> stmnts = Collections.emptyList();
        // Both conditions must hold; otherwise an empty, immutable list is returned.
        if(!isSortProvider(pArtifact) && !pContext.contains(pArtifact)) {
            stmnts = super.build(pArtifact, pContext, pConstantResolver);
        }
        return stmnts;
    }

    protected void setConstraint(final Var pVar, final Argument pConstraint, final List<Statement> pCollector) {
        pCollector.add(new MethodInvocation(pVar, "setConstraint", new Argument[]{pConstraint}));
    }

    protected void collectVar(RdfBean pArtifact, Var pVar, final ConstructorInvocation pConstructorInvocation, final List<Statement> pCollector) {
        // Two inserts at index 0 put the declaration first and the setup second. For example, [A,
        // B] becomes [declaration, setup, A, B, cleanup registration].
        pCollector.add(0, UiTypes.artifactSetup(pVar.getId(), pVar));
        pCollector.add(0, new VarDeclaration(pVar, pConstructorInvocation));
        pCollector.add(new MethodInvocation(UiTypes.artifactLookup(PfTypes.LISTENER_CLEANUP.getName()), "add", new Argument[]{pVar}));
    }

    private boolean isSortProvider(final RdfBean pArtifact) {
        // True when any triple in the model has the sort-by predicate with this artifact as its
        // object.
        return pArtifact.getSpace().getModel().contains(MutablePattern.newPO(R2bHelper.P_VAR_SORT_BY, pArtifact.getIdentity()));
    }
}
