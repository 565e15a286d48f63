package com.fenterix.scomp.code;

/**
 * Different kinds of argument for method invocations and other java expressions.
 * 
 *
 */
public enum ArgumentType
{
    /**
     * Indicator of an argument whose value is the result of a method call.
     */
    METHOD_RESULT,
    /**
     * Indicator of an argument as invocation of a constructor method.
     */
    NEW_OBJECT,
    /**
     * Indicator of an argument as a literal.
     */
    VALUE,
    /**
     * Indicator of an argument as array of objects to be initialized.
     */
    NEW_ARRAY,
    /**
     * Indicator of an argument as array of objects declaration.
     */
    ARRAY_DECL,
    /**
     * Indicator of an argument as array member, array name and index.
     */
    ARRAY_MEMBER,
    /**
     * Indicator of an argument as object.
     */
    VAR,
    /**
     * Indicator of an argument as object member.
     */
    MEMBER,
    /**
     * Indicator of an argument as an inlined if-then-else expression.
     */
    INLINED_IF_THEN_ELSE
}
