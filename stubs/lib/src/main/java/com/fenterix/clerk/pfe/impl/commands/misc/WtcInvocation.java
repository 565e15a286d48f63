// Stand-in for the pageflow runtime class WtcInvocation: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.misc;

public class WtcInvocation {
}
