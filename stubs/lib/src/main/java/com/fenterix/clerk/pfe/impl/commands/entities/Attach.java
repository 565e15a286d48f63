// Stand-in for the pageflow runtime class Attach: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.entities;

public class Attach {
}
