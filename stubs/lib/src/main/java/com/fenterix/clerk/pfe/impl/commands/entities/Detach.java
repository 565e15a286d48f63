// Stand-in for the pageflow runtime class Detach: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.entities;

public class Detach {
}
