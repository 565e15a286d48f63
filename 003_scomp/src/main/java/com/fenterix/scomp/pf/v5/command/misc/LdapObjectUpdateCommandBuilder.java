/*
 * Generates the statements for an LDAP object update. It declares the command, sets the LDAP
 * configuration name, and builds a search filter with its parameters. It then fills a new map with
 * attribute name/value pairs and maps that onto the command. A declared configuration is required,
 * and without one the build fails. The filter text and the parameter array are built from the same
 * parameter list, in the same order.
 */
package com.fenterix.scomp.pf.v5.command.misc;

import com.fenterix.bpm.beans.LdapAttribute;
import com.fenterix.bpm.beans.LdapObjectUpdate;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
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
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LdapObjectUpdateCommandBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final LdapObjectUpdate ldapObjectUpdate = (LdapObjectUpdate) pArtifact;
        List<Statement> stmnts = new ArrayList<>(3);

        final Var command = commandAsVar(ldapObjectUpdate, pContext);
        // The declaration is added before the configuration check. If the check throws, the
        // partial list is never returned.
        stmnts.add(new VarDeclaration(command, new ConstructorInvocation(PfTypes.LDAP_OBJECT_UPDATE)));

        // A missing declared configuration stops the build with WrongResourceDefinitionException,
        // which carries the artifact's identity.
        if (!ldapObjectUpdate.hasDeclaredConfig()) {
            throw new WrongResourceDefinitionException(
                    "No 'declared ldap config' has been defined", ldapObjectUpdate.getIdentity());
        }
        // The configuration is referenced by the name derived from its identity, written as a
        // Groovy-quoted string.
        stmnts.add(buildMapping(command, "ldapconfig", new Value(Utils.identity2name(ldapObjectUpdate.getOneDeclaredConfig()), ValueQuote.DEFAULT_GROOVY)));

        // Line breaks are stripped from the filter text, so a filter written over several lines
        // becomes a single line.
        String filter = ldapObjectUpdate.getSearchFilter().getValue().replace("\n", "");

        // replace the numbered placeholders {1}, {2}, ... with the names of the variable parameters
        int j = 1;
        // j advances only when a parameter resolves to a Var. For example, with two Var parameters
        // named x and y, "(uid={1})(cn={2})" becomes "(uid=x)(cn=y)".
        if (ldapObjectUpdate.getSearchFilter().hasParameters())
            for (ContentHolder p : ldapObjectUpdate.getSearchFilter().getParameters().getElements())
                if (pContext.<Argument>get(p) instanceof Var)
                    filter = filter.replace("{" + (j++) + "}", ((Var) pContext.<Argument>get(p)).getName());

        // The filter is emitted as a quoted string after the placeholders are substituted.
        stmnts.add(buildMapping(command, "searchfilter", new Value(filter, ValueQuote.DEFAULT_GROOVY)));

        // With no parameters the list stays empty, and no "searchparameters" mapping is generated.
        List<ContentHolder> params = Collections.emptyList();
        if (ldapObjectUpdate.getSearchFilter().hasParameters()) {
            params = ldapObjectUpdate.getSearchFilter().getParameters().getElements();
        }
        if (!params.isEmpty()) {
            // Each parameter is resolved through the Context into its slot, keeping the order of
            // the parameter list.
            Argument[] args = new Argument[params.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = pContext.get(params.get(i));
            }
            stmnts.add(buildMapping(command, "searchparameters", new ArrayInitialization(VarTypes.VARIABLE, args)));
        }

        // The map variable is named after the identity of the attribute bean, and it is declared
        // as a Map and constructed as a HashMap.
        final Var rtLdapAtts = new Var(Utils.identity2name(ldapObjectUpdate.getOneAttribute()), JavaTypes.JAVA_UTIL_MAP);
        stmnts.add(new VarDeclaration(rtLdapAtts, new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP)));
        // Each attribute adds one put call with its resolved name and value, in list order. If a
        // name repeats, the later put wins at run time.
        for (LdapAttribute attr : ldapObjectUpdate.getAttribute()) {
            stmnts.add(new MethodInvocation(rtLdapAtts, "put", pContext.<Argument>get(attr.getName()), pContext.<Argument>get(attr.getValue())));
        }
        // The map is attached to the command only after all the put statements, so it is filled by
        // the time it is assigned.
        stmnts.add(buildMapping(command, "attributemap", rtLdapAtts));

        return stmnts;
    }

    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.LDAP_OBJECT_UPDATE;
    }
}
