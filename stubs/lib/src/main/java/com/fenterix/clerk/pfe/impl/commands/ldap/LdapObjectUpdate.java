// Stand-in for the pageflow runtime class LdapObjectUpdate: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.ldap;

public class LdapObjectUpdate {
}
