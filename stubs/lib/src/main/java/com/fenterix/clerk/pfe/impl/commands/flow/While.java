// Stand-in for the pageflow runtime class While: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.flow;

public class While {
}
