// Stand-in for the pageflow runtime class SortByProperty: only its name is used, by generated code.
package com.fenterix.clerk.pfe.api.var;

public class SortByProperty {
}
