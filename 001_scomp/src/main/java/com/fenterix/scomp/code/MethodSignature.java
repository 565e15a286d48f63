/*
 * Holds a method's name, return type and parameter array as a value, with equals and hashCode
 * built from all three so that two signatures made from equal parts compare equal and hash alike.
 */
package com.fenterix.scomp.code;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Name, return type and parameters of a {@link MethodDeclaration}; a value compared by all three.
 */
public class MethodSignature implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String _name;
    private final Type _returnType;
    private final Var[] _params;

    public MethodSignature(String pName, Type pReturnType, Var... pParams)
    {
        _name = pName;
        _returnType = pReturnType;
        // The varargs array is kept as passed, so a caller that later changes its elements also
        // changes this signature's equality and hash.
        _params = pParams;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof MethodSignature))
            return false;
        MethodSignature that = (MethodSignature) o;
        // Arrays.equals compares the parameters one by one with their own equals, so two
        // separately built arrays of equal Vars match; a null name or return type equals only
        // another null.
        return Objects.equals(_name, that._name) && Objects.equals(_returnType, that._returnType)
            && Arrays.equals(_params, that._params);
    }

    @Override
    public int hashCode()
    {
        // Kept in step with equals: the array is hashed by content, not identity, so equal
        // signatures always get equal hashes.
        return 31 * Objects.hash(_name, _returnType) + Arrays.hashCode(_params);
    }
}
