/*
 * Decorates another ArtifactBuilder and delegates dependency lookup, the already-compiled flag and
 * the build itself to it. After the wrapped build, the context entry for the artifact decides what
 * happens. If that entry is a bare constructor invocation, the invocation is replaced by a
 * declared variable named after its type, and that variable is registered for setup and listener
 * cleanup. Otherwise the wrapped builder's statements are returned as they are.
 */
package com.fenterix.scomp.ui.v5.var;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Wrapper for ArtifactBuilder instances enabling them to wrap initialization code around stand alone instantiation 
 * 
 */
public class Constructor2VarWrapper implements ArtifactBuilder {

    /**
     * The wrapped builder. It is set once in the constructor and is never null.
     */
    private ArtifactBuilder _builder;

    /**
     * @param pBuilder An ArtifactBuilder instance that might return a ConstructorInvocation as its statement 
     */
    public Constructor2VarWrapper(final ArtifactBuilder pBuilder) {
        // Rejects null at construction, so the delegating methods never meet a null builder.
        _builder = checkNonNull(pBuilder, "function builder");
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) throws WrongResourceDefinitionException {
        return _builder.getDependencies(pArtifact);
    }

    @Override
    public boolean ignoreIfAlreadyCompiled() {
        return _builder.ignoreIfAlreadyCompiled();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Statement> build(final RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // The raw cast adapts the wrapped builder's result to a statement list, which is why
        // unchecked warnings are suppressed.
        List<Statement> aux = (List) _builder.build(pArtifact, pContext, pConstantResolver);
        List<Statement> collector = null;
        // Only checks the context entry after the wrapped build, because that build is what stores
        // the constructor invocation under the artifact.
        if(pContext.get(pArtifact) instanceof ConstructorInvocation) {
            // Removes the invocation and puts the new variable in its place, so later lookups of
            // the artifact get the variable instead of a fresh instantiation.
            final ConstructorInvocation cinv = (ConstructorInvocation) pContext.remove(pArtifact);
            final Type ftype = cinv.getType();
            // The variable takes the type's name as its identifier, so a type named "X" yields a
            // variable "X".
            final Var fvar = new Var(ftype.getName(), ftype);
            pContext.put(pArtifact, fvar);
            final VarDeclaration funcDec = new VarDeclaration(fvar, cinv);
            // In this branch the result holds only these three statements, in this order:
            // declaration, artifact setup, then registration with the listener cleanup artifact.
            collector = new ArrayList<Statement>(3);
            collector.add(0, funcDec);
            collector.add(UiTypes.artifactSetup(fvar.getId(), fvar));
            collector.add(new MethodInvocation(UiTypes.artifactLookup(PfTypes.LISTENER_CLEANUP.getName()), "add", new Argument[]{fvar}));
        } else {
            collector = aux; //If we could modify aux to ensure it was a List instance
        }
        return collector;
    }

    /**
     * Returns the value unchanged so it can be used inline, and throws IllegalArgumentException
     * naming the parameter when the value is null.
     */
    protected static <T> T checkNonNull(final T t, final String pParamName) {
        if(t == null) {
            throw new IllegalArgumentException("Null " + pParamName + " not allowed");
        }
        return t;
    }

}
