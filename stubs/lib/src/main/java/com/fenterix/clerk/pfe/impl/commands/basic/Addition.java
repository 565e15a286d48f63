// Stand-in for the pageflow runtime class Addition: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.basic;

public class Addition {
}
