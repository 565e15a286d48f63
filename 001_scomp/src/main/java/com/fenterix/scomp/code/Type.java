/*
 * Describes a class by its package and simple name, and serves as the receiver of static calls.
 * Equality and hashing use both parts. toString joins them with a dot, and drops the dot when the
 * package is empty.
 */
package com.fenterix.scomp.code;

public class Type implements MethodInvocationTarget
{
    // package
    private String _pkg;
    // non-qualified name
    private String _name;

    public Type()
    {
    }

    /**
     * The simple name omits any enclosing class; for example, Map.Entry gives package java.util
     * and name Entry.
     */
    public Type(Class pClass)
    {
        this(pClass.getPackage().getName(), pClass.getSimpleName());
    }

    public Type(String pPkg, String pName)
    {
        // A null package is stored as "" so that toString can call isEmpty on it and print no
        // leading dot.
        _pkg = (pPkg == null) ? "" : pPkg;
        _name = pName;
    }

    public String getPkg()
    {
        return _pkg;
    }

    public void setPkg(String pPkg)
    {
        _pkg = pPkg;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String pName)
    {
        _name = pName;
    }

    public MethodInvocationTargetType getTargetType()
    {
        return MethodInvocationTargetType.CLASS;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Type type = (Type)o;

        if (_name != null ? !_name.equals(type._name) : type._name != null)
            return false;
        return !(_pkg != null ? !_pkg.equals(type._pkg) : type._pkg != null);

    }

    @Override
    public int hashCode()
    {
        int result = _pkg != null ? _pkg.hashCode() : 0;
        result = 31 * result + (_name != null ? _name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // For example, ("java.util", "Map") gives java.util.Map, and ("", "Foo") gives Foo.
        return String.format("%s%s%s", _pkg, _pkg.isEmpty() ? "" : '.', _name);
    }
}
