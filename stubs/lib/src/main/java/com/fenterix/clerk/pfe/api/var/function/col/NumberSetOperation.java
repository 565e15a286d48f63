// Stand-in for the pageflow runtime: a name the generated code uses; its operations are read by the compiler.
package com.fenterix.clerk.pfe.api.var.function.col;

public class NumberSetOperation {

    public enum Operation {
        AVERAGE, MAX, MEDIAN, MIN, SUM
    }
}
