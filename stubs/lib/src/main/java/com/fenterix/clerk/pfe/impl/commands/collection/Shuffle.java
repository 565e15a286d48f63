// Stand-in for the pageflow runtime class Shuffle: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.collection;

public class Shuffle {
}
