/*
 * Serves as the abstract base for LDAP command builders, supplying a dependency set that holds the
 * filter bean when one is present and is empty otherwise. It returns a new mutable HashSet, which
 * subclasses add their own beans to.
 */
package com.fenterix.scomp.pf.v5.command.misc;

import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.wsc.LdapCommand;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class LdapCommandBuilder extends AbstractCommandBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // A new set is made on each call, so subclasses can add to it without affecting other
        // calls.
        Set dependencies = new HashSet();
        LdapCommand lc = (LdapCommand) pArtifact;
        if (lc.hasFilter()) {
            dependencies.add(lc.getFilter());
        }
        return dependencies;
    }
}
