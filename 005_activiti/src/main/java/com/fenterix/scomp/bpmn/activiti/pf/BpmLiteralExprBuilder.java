/*
 * Extends the literal-expression generation so that plain literal expressions and declared
 * variables are also registered in the params map. build keeps the parent's statements and adds
 * one put, keyed by the URI local name, only for expressions with no formatted parameters that are
 * not internationalized. collectVar puts a variable's declaration and its put ahead of any
 * statements already collected. fetchParam looks up a parameter in the context.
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
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.var.LiteralExpressionBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.List;

public class BpmLiteralExprBuilder extends LiteralExpressionBuilder {

    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        // The parent's statements are copied into a new mutable list, so the put is appended after
        // them and the parent's own list is left untouched.
        final List<Statement> stmnts = new ArrayList<>(super.build(pArtifact, pContext, pConstantResolver));
        final StringFormatUse lexpr = (StringFormatUse) pArtifact;
        // only expressions without formatted parameters that are not
        // internationalized are put into params here
        if (!lexpr.hasFormattedParameters() || lexpr.getFormattedParameters().getElements().isEmpty()) {
            if (!isI18Nized(lexpr.getStringFormat())) {
                // The key is the local name of the expression's URI. The value is the context
                // entry for the expression, which is read after the parent build has run.
                stmnts.add(
                    new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
                        new Value(lexpr.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY),
                        (Argument) pContext.get(lexpr)}));
            }
        }
        return stmnts;
    }



    protected void collectVar(final RdfBean pArtifact, final Var pVar,

    final ConstructorInvocation pConstructorInvocation, final List<Statement> pCollector) {
        // Both inserts go to index 0, so the declaration added second ends up first. A collector
        // holding [A] becomes [declaration, put, A], so the variable is declared before it is put
        // into params.
        pCollector.add(0, new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
            new Value(pVar.getId(), ValueQuote.DEFAULT_GROOVY), pVar}));
        pCollector.add(0, new VarDeclaration(pVar, pConstructorInvocation));
    }



    /**
     * Returns the context entry for the parameter's content holder. A ClassCastException is thrown
     * if that entry is not an Argument.
     */
    protected Argument fetchParam(final ContentHolder pParamch, final Context pContext) throws BuildException {
        return (Argument) pContext.get(pParamch);
    }

}
