// Stand-in for the pageflow runtime class SendEmail: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.email;

public class SendEmail {
}
