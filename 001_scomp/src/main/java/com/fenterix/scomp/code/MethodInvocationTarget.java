/*
 * Marks nodes that can receive a call, each reporting its receiver kind; it is Serializable, so
 * implementing nodes are too.
 */
package com.fenterix.scomp.code;

import java.io.Serializable;

public interface MethodInvocationTarget extends Serializable
{
    MethodInvocationTargetType getTargetType();
}
