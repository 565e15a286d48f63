package com.fenterix.scomp.code;

/**
 * Inlined if-then-else.
 * 
 *
 */
public class InlinedIfThenElse implements Argument, MethodInvocationTarget
{
    /**
     * The condition to be checked.
     */
    private Condition _if;
    /**
     * The expression to use when the condition is met.
     */
    private Argument _then;
    /**
     * The expression to use when the condition is not met.
     */
    private Argument _else;


    /**
     * Constructs an inlined if-then-else expression.
     * 
     * @param pIf
     *            the condition to be checked.
     * @param pThen
     *            the expression to use when the condition is met.
     * @param pElse
     *            the expression to use when the condition is not met.
     */
    public InlinedIfThenElse( Condition pIf, Argument pThen, Argument pElse )
    {
        // No argument is checked, so any part may be null; an unset condition is read as "true" by
        // Condition when it is created with null text.
        _if = pIf;
        _then = pThen;
        _else = pElse;
    }


    /**
     * Constructs an empty inlined if-then-else expression.
     */
    public InlinedIfThenElse()
    {
    }


    /**
     * @return the _else
     */
    public Argument getElse()
    {
        return _else;
    }


    /**
     * @param pElse
     *            the _else to set
     */
    public void setElse( Argument pElse )
    {
        _else = pElse;
    }


    /**
     * @return the _if
     */
    public Condition getIf()
    {
        return _if;
    }


    /**
     * @param pIf
     *            the _if to set
     */
    public void setIf( Condition pIf )
    {
        _if = pIf;
    }


    /**
     * @return the _then
     */
    public Argument getThen()
    {
        return _then;
    }


    /**
     * @param pThen
     *            the _then to set
     */
    public void setThen( Argument pThen )
    {
        _then = pThen;
    }


    /**
     * @return <code>ArgumentType.INLINED_IF_THEN_ELSE</code>
     */
    public ArgumentType getArgumentType()
    {
        // Because the class is both an Argument and a MethodInvocationTarget, it reports its kind
        // through two separate enums.
        return ArgumentType.INLINED_IF_THEN_ELSE;
    }


    public MethodInvocationTargetType getTargetType()
    {
        // This kind applies when the expression is the target of a method call rather than an
        // argument.
        return MethodInvocationTargetType.INLINED_IF_THEN_ELSE;
    }
}
