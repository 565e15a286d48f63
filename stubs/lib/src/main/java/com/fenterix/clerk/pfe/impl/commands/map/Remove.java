// Stand-in for the pageflow runtime class Remove: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.map;

public class Remove {
}
