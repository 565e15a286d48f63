// Stand-in for the pageflow runtime class SetBlob: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.persistence;

public class SetBlob {
}
