/*
 * Generates the statements for a command that clears an LDAP attribute. The command variable is
 * declared from the configuration name, given as a Groovy-quoted value. A filter mapping and an
 * attribute mapping follow, each only when the artifact has that part. getDependencies extends the
 * filter-only set from LdapCommandBuilder with the attribute bean, under the same condition _build
 * uses, so every bean _build resolves is also reported.
 */
package com.fenterix.scomp.pf.v5.command.misc;

import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.wsc.ClearLdapAttr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClearLdapAttrCommandBuilder extends LdapCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {

        ClearLdapAttr cmd = (ClearLdapAttr) pArtifact;

        List<Statement> stmnts = new ArrayList<>(5);

        final Var cmdVar = commandAsVar(cmd, pContext);
        // The declaration passes the configuration name, in Groovy quotes, as its value. This
        // makes it the first statement and the one that introduces cmdVar.
        stmnts.add(buildVarDeclaration(
                cmdVar,
                new Value(cmd.getConfiguration().getOneName(), ValueQuote.DEFAULT_GROOVY)));

        // Without a filter no "filter" mapping is emitted, so the list may hold just the
        // declaration.
        if (cmd.hasFilter()) {
            stmnts.add(buildMapping(cmdVar, "filter", pContext.get(cmd.getFilter())));
        }

        if (cmd.hasLdapAttr2Clear()) {
            stmnts.add(buildMapping(cmdVar, "attribute", pContext.get(cmd.getOneLdapAttr2Clear())));
        }

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.REMOVE_LDAP_ATTRIBUTE;
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // This adds into the collection returned by the parent. That works because
        // LdapCommandBuilder returns a new, mutable HashSet.
        Collection deps = super.getDependencies(pArtifact);
        final ClearLdapAttr cla = (ClearLdapAttr) pArtifact;
        if (cla.hasLdapAttr2Clear()) {
            deps.add(cla.getOneLdapAttr2Clear());
        }
        return deps;
    }
}
