// Stand-in for the pageflow runtime class Clear: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.basic;

public class Clear {
}
