// Stand-in for the pageflow runtime: a name the generated code uses.
package com.fenterix.clerk.pfe.api.var.function.col;

public class GetByElement {
}
