/*
 * Generates the statements for the LDAP commands that add, replace or remove one attribute value.
 * All three share PfTypes.UPDATE_LDAP_ATTRIBUTE and are told apart by a numeric mode passed into
 * the declaration. _build declares the command and then adds optional mappings for the filter, the
 * attribute key and the attribute value. getDependencies applies the same presence checks to the
 * key and value on top of the parent's filter dependency, so each bean _build resolves through the
 * Context is also reported.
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
import com.fenterix.ws.wsdl.beans.wsc.AddLdapAttrValue;
import com.fenterix.ws.wsdl.beans.wsc.LdapAttrValue;
import com.fenterix.ws.wsdl.beans.wsc.LdapAttrValueCommand;
import com.fenterix.ws.wsdl.beans.wsc.RemoveLdapAttrValue;
import com.fenterix.ws.wsdl.beans.wsc.ReplaceLdapAttrValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LdapAttrValueCommandBuilder extends LdapCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {

        LdapAttrValueCommand cmd = (LdapAttrValueCommand) pArtifact;

        // The mode stays 0 when the command matches none of the three subtypes tested below.
        int mod = 0;

        // For example, a ReplaceLdapAttrValue sets mod to 2, and the declaration below then
        // receives the unquoted value "2" as its second argument.
        if (cmd instanceof AddLdapAttrValue) {
            mod = 1;
        } else if (cmd instanceof ReplaceLdapAttrValue) {
            mod = 2;
        } else if (cmd instanceof RemoveLdapAttrValue) {
            mod = 3;
        }
        List<Statement> stmnts = new ArrayList<>(5);

        final Var cmdVar = commandAsVar(cmd, pContext);
        // The declaration receives the configuration name in Groovy quotes, followed by the mode
        // as a plain, unquoted number.
        stmnts.add(buildVarDeclaration(
                cmdVar,
                new Value(cmd.getConfiguration().getOneName(), ValueQuote.DEFAULT_GROOVY),
                new Value(String.valueOf(mod))));

        if (cmd.hasFilter()) {
            stmnts.add(buildMapping(cmdVar, "filter", pContext.get(cmd.getFilter())));
        }

        // The key and value are checked separately, so a command whose attribute has a key but no
        // value gets only the "attribute" mapping.
        if (cmd.hasLdapAttr()) {
            final LdapAttrValue ldapAttr = cmd.getOneLdapAttr();
            if (ldapAttr.hasLdapAttrKey()) {
                stmnts.add(buildMapping(cmdVar, "attribute", pContext.get(ldapAttr.getLdapAttrKey())));
            }
            if (ldapAttr.hasLdapAttrValue()) {
                stmnts.add(buildMapping(cmdVar, "attributeValue", pContext.get(ldapAttr.getOneLdapAttrValue())));
            }
        }

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.UPDATE_LDAP_ATTRIBUTE;
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // This adds to the HashSet that LdapCommandBuilder creates fresh on each call, so no state
        // is shared between calls.
        Collection deps = super.getDependencies(pArtifact);
        final LdapAttrValueCommand cmd = (LdapAttrValueCommand) pArtifact;
        if (cmd.hasLdapAttr()) {
            final LdapAttrValue ldapAttr = cmd.getOneLdapAttr();
            if (ldapAttr.hasLdapAttrKey()) {
                deps.add(ldapAttr.getLdapAttrKey());
            }
            if (ldapAttr.hasLdapAttrValue()) {
                deps.add(ldapAttr.getOneLdapAttrValue());
            }
        }
        return deps;
    }
}
