/*
 * Models a method as a signature plus an ordered array of body statements, both null until their
 * setters are called. Equality and hashing are value-based: two declarations are equal when their
 * signatures match and their bodies hold equal statements in the same order.
 */
package com.fenterix.scomp.code;

import java.util.Arrays;

public class MethodDeclaration implements Statement
{

    private MethodSignature _signature;
    private Statement[] _body;

    public MethodSignature getSignature()
    {
        return _signature;
    }

    public void setSignature(MethodSignature pSignature)
    {
        _signature = pSignature;
    }

    public Statement[] getBody()
    {
        return _body;
    }

    public void setBody(Statement[] pBody)
    {
        _body = pBody;
    }

    @Override
    public StatementType getStatementType()
    {
        return StatementType.METHOD_DECLARATION;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MethodDeclaration that = (MethodDeclaration)o;

        // Arrays.equals compares element by element, so order matters, and a null body equals only
        // another null body.
        if (!Arrays.equals(_body, that._body))
            return false;
        return !(_signature != null ? !_signature.equals(that._signature) : that._signature != null);

    }

    @Override
    public int hashCode()
    {
        // Uses the common 31-multiplier scheme, with null fields counting as 0, so that hashCode
        // stays consistent with equals.
        int result = _signature != null ? _signature.hashCode() : 0;
        result = 31 * result + (_body != null ? Arrays.hashCode(_body) : 0);
        return result;
    }
}
