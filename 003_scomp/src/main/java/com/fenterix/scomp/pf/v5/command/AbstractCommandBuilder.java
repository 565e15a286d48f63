/*
 * Turns a command bean into generated statements. build skips beans flagged to be ignored in
 * execution and otherwise hands off to a subclass's _build. A subclass usually calls commandAsVar
 * first, then emits buildVarDeclaration followed by one buildMapping per property. commandAsVar
 * names the command with getId, types it with getCommandType and stores the Var in the context
 * under the bean.
 */
package com.fenterix.scomp.pf.v5.command;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractCommandBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {


    /**
     * No dependencies are declared; an empty set is returned for every input.
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
        return Collections.emptySet();
    }


    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
                                 final ConstantResolver pConstantResolver)
            throws BuildException {
        final Command c = (Command) pArtifact;
        final List<Statement> stmtns;
        // hasIgnoreInExecution is checked first so the flag is read only when set. An ignored
        // command yields an empty list and _build never runs, so no Var is put into the context
        // for it.
        if (c.hasIgnoreInExecution() && c.getIgnoreInExecution()) {
            stmtns = Collections.emptyList();
        } else {
            stmtns = _build(pArtifact, pContext, pConstantResolver);
        }
        return stmtns;
    }

    /**
     * Produces variable-declaration for the command instance according to the returned type. Append statements that sets specific command-properties (mappings)
     */

    protected abstract List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException;


    /**
     * Call this before building any statement that refers to the command, since it creates the Var
     * and stores it in pContext keyed by the bean.
     */
    protected Var commandAsVar(RdfBean pBean, Context pContext) {
        Var command = new Var(getId(pBean), getCommandType(pBean));
        pContext.put(pBean, command);
        return command;
    }


    public static String getId(final RdfBean pBean) {
        return Utils.identity2name(pBean);
    }


    protected VarDeclaration buildVarDeclaration(final Var pCommand, final Argument... pArgs) {
        return new VarDeclaration(pCommand, new ConstructorInvocation(pCommand.getType(), pArgs));
    }


    /**
     * Builds a setMapping call on the command. The name is wrapped as a DEFAULT_GROOVY-quoted
     * value, so ("from", x) gives setMapping with "from" and x.
     */
    protected MethodInvocation buildMapping(final Var pCommand, final String pMappingName, final Argument pMappingValue) {
        return new MethodInvocation(pCommand, "setMapping", new Argument[]{new Value(pMappingName, ValueQuote.DEFAULT_GROOVY), pMappingValue});
    }

    /**
     * Returns with the type of PFELEMENT that is going to be created for this bean. Type is used as the declaration type of local variable unless the subclass decides differently
     */
    protected abstract Type getCommandType(final RdfBean pCommand);


    /**
     * Null raises IllegalArgumentException; any other argument is returned unchanged so the call
     * can be used inline.
     */
    protected static <T> T checkNonNull(final T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
