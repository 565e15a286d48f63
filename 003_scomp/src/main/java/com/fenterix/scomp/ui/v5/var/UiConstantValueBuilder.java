/*
 * Adds artifact setup calls to the inherited constant value code. After the inherited build, an
 * internationalized constant gets a setup call for the variable the context holds for it. A
 * non-string constant is declared as a literal variable, registered in the context, and set up
 * right after its declaration.
 */
package com.fenterix.scomp.ui.v5.var;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.basics.ConstantValueBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;

import java.util.ArrayList;
import java.util.List;

/**
 * ConstantValueBuilder for UF-5
 * 
 */
public class UiConstantValueBuilder extends ConstantValueBuilder {

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // The list is copied before anything is appended, because the inherited build may return
        // an immutable list.
        List<Statement> stmnts = super.build(pArtifact, pContext, pConstantResolver);
        if(isI18ized(pArtifact)) {
            stmnts = new ArrayList<Statement>(stmnts); //super.build might return an immutable list
            // This relies on the inherited build having stored a Var for the artifact in the
            // context.
            final Var var = (Var) pContext.get(pArtifact);
            stmnts.add(UiTypes.artifactSetup(var.getId(), var));
        }
        return stmnts;
    }

    protected void nonStringConstantValue(ConstantValue pCvalue, DT pDt, List<Statement> pCollector, Context pContext) {
        // The variable name is derived from the constant's identity, and its type is the literal
        // type.
        final Var declaredCValue = new Var(Utils.identity2name(pCvalue), SwTypes.LITERAL);
        // The context mapping is stored before the statements are collected, so anything built
        // later that refers to this constant resolves to the variable.
        pContext.put(pCvalue, declaredCValue);
        final VarDeclaration vdec = new VarDeclaration(declaredCValue, SwTypes.newLiteral(pCvalue.getValue(), pDt));
        pCollector.add(vdec);
        // The setup call follows the declaration, so the variable exists when it is set up.
        pCollector.add(UiTypes.artifactSetup(declaredCValue.getId(), declaredCValue));
    }
}
