// Stand-in for the pageflow runtime class ExceptionTransitionImpl: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.tr;

public class ExceptionTransitionImpl {
}
