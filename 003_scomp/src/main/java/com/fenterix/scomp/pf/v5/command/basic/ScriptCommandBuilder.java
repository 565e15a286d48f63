/*
 * Compiles a Script bean into a PfTypes.SCRIPT declaration followed by mappings for script id,
 * language and body, plus an argument array when parameters exist. That gives four or five
 * statements in that order. Mapping keys come from constants of the runtime Script command class.
 */
package com.fenterix.scomp.pf.v5.command.basic;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Script;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScriptCommandBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        final Script script = (Script) pArtifact;
        final Var cmd = commandAsVar(pArtifact, pContext);
        final List<Statement> stmnts = new ArrayList<Statement>();
        stmnts.add(new VarDeclaration(cmd, new ConstructorInvocation(getCommandType(pArtifact))));
        // The script id is the same identity2name value used as the command's variable name,
        // quoted with single quotes.
        stmnts.add(buildMapping(cmd, com.fenterix.clerk.pfe.impl.commands.basic.Script.SCRIPT_ID,
                new Value(Utils.identity2name(script), ValueQuote.SINGLE)));
        final String lang;
        // BSH, JAVA and GROOVY map to "beanshell", "java" and "groovy". Any other constant throws
        // UnsupportedOperationException, and a null language makes the enum switch throw
        // NullPointerException.
        switch (script.getScriptLang()) {
            case BSH:
                lang = "beanshell";
                break;
            case JAVA:
                lang = "java";
                break;
            case GROOVY:
                lang = "groovy";
                break;
            default:
                throw new UnsupportedOperationException("Yet not implemented");
        }
        stmnts.add(buildMapping(cmd, com.fenterix.clerk.pfe.impl.commands.basic.Script.LANG,
                new Value(lang, ValueQuote.SINGLE)));
        // The body passes through replaceScriptPlaceholders before being emitted with
        // MULTILINE_SINGLE quoting.
        stmnts.add(buildMapping(cmd, com.fenterix.clerk.pfe.impl.commands.basic.Script.SCRIPT,
                new Value(Utils.replaceScriptPlaceholders(script.getValue()), ValueQuote.MULTILINE_SINGLE)));

        // Parameters default to an empty list when none are defined, and with none the args
        // mapping is not emitted at all.
        List<ContentHolder> params = Collections.emptyList();
        if (script.hasParameters()) {
            params = script.getParameters().getElements();
        }

        if (!params.isEmpty()) {
            final Argument[] args = new Argument[params.size()];
            // Arguments keep parameter order: parameters p1 and p2 become a VarTypes.VARIABLE
            // array holding the context entries of p1 then p2.
            for (int i = 0; i < args.length; i++) {
                args[i] = (Argument) pContext.get(params.get(i));
            }
            stmnts.add(buildMapping(cmd, com.fenterix.clerk.pfe.impl.commands.basic.Script.ARGS,
                    new ArrayInitialization(VarTypes.VARIABLE, args)));
        }

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.SCRIPT;
    }
}
