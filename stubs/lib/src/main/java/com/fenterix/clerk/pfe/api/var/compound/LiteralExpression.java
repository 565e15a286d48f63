// Stand-in for the pageflow runtime: a name the generated code uses.
package com.fenterix.clerk.pfe.api.var.compound;

public class LiteralExpression {
}
