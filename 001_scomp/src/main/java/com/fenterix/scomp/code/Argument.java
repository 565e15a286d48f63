package com.fenterix.scomp.code;

import java.io.Serializable;

/**
 * A method invocation argument. Instances of classes implementing {@link Argument} represent java literals, variables
 * or expressions that can be used in method call.
 * 
 *
 */
public interface Argument extends Serializable
{
    /**
     * @return An identification. Useful for runtime inspection
     */
    ArgumentType getArgumentType();
}
