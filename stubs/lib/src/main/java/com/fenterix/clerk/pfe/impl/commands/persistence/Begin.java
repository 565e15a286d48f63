// Stand-in for the pageflow runtime class Begin: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.persistence;

public class Begin {
}
