// Stand-in for the pageflow runtime class RemoveLdapAttribute: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.jndi;

public class RemoveLdapAttribute {
}
