// Stand-in for the pageflow runtime class CompoundSortByProperty: only its name is used, by generated code.
package com.fenterix.clerk.pfe.api.var;

public class CompoundSortByProperty {
}
