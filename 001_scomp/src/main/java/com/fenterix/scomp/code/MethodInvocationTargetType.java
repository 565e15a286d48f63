/*
 * Receiver kinds for a call: an instance, a class, a prior call's result, or an inline
 * conditional.
 */
package com.fenterix.scomp.code;

public enum MethodInvocationTargetType
{
    INSTANCE,
    CLASS,
    METHOD_OUTPUT,
    INLINED_IF_THEN_ELSE
}
