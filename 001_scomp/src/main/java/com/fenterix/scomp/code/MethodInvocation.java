/*
 * Models a call expression made of an optional target, a method name and argument nodes. The
 * target may be a Type for a static call, a Var for an instance call, or another MethodInvocation
 * for a chained call. Because the class is an argument, a statement and a call target at once,
 * calls can nest and chain. Equality compares the arguments, the name and the target, so identical
 * calls built separately are equal.
 */
package com.fenterix.scomp.code;

import java.util.Arrays;

public class MethodInvocation implements Argument, Statement, MethodInvocationTarget
{
    private String _method;
    private Argument[] _args;
    private MethodInvocationTarget _target;

    // use of no-arg constructor is discouraged, as it leaves the _target as null
    public MethodInvocation()
    {
    }

    /**
     * Leaves the target null; calling it with no varargs gives an empty args array, not null.
     */
    public MethodInvocation(String pMethod, Argument... pArgs)
    {
        _method = pMethod;
        _args = pArgs;
    }

    public MethodInvocation(MethodInvocationTarget pTarget, String pMethod, Argument... pArgs)
    {
        _method = pMethod;
        _args = pArgs;
        _target = pTarget;
    }

    /**
     * METHOD_OUTPUT means that when this call is the target of another call, the receiver is this
     * call's result.
     */
    public MethodInvocationTargetType getTargetType()
    {
        return MethodInvocationTargetType.METHOD_OUTPUT;
    }

    public String getMethod()
    {
        return _method;
    }

    public void setMethod(String pMethod)
    {
        this._method = pMethod;
    }

    public Argument[] getArgs()
    {
        return _args;
    }

    public void setArgs(Argument... pArgs)
    {
        this._args = pArgs;
    }

    public MethodInvocationTarget getTarget()
    {
        return _target;
    }

    /**
     * Accepts only a Var, so a Type target or a chained-call target can be given only through the
     * constructor.
     */
    public void setTarget(Var pTarget)
    {
        _target = pTarget;
    }

    @Override
    public StatementType getStatementType()
    {
        return StatementType.METHOD_INVOCATION;
    }

    public ArgumentType getArgumentType()
    {
        return ArgumentType.METHOD_RESULT;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MethodInvocation that = (MethodInvocation)o;

        // Arguments are compared element-wise in order, so the same arguments in a different order
        // make the calls unequal.
        if (!Arrays.equals(_args, that._args))
            return false;
        if (_method != null ? !_method.equals(that._method) : that._method != null)
            return false;
        return !(_target != null ? !_target.equals(that._target) : that._target != null);

    }

    @Override
    public int hashCode()
    {
        int result = _method != null ? _method.hashCode() : 0;
        result = 31 * result + (_args != null ? Arrays.hashCode(_args) : 0);
        result = 31 * result + (_target != null ? _target.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // For example, a call on java.util.Collections named emptyList with no args prints
        // java.util.Collections.emptyList( [] ); a null target prints as "null." before the name.
        return String.format("%s.%s( %s )", _target, _method, Arrays.toString(_args));
    }
}
