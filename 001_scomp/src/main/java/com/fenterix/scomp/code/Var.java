/*
 * Models a named, optionally typed variable that can serve as an argument, a call receiver and an
 * identifiable item. Its id is simply its name, so setId and setName write the same field. An
 * array flag changes how it prints. Equality and hashing cover the name, the type and that flag.
 */
package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.Identifiable;

/**
 * {@link Var} doesn't include the initial value, it should be expressed as a separate {@link Assignment} statement
 */
public class Var implements Argument, MethodInvocationTarget, Identifiable
{

    /**
     * Var is Serializable through MethodInvocationTarget; this fixed id keeps the serialized class
     * version stable.
     */
    private static final long serialVersionUID = -1162013151827201052L;
    
    private String _name;
    private Type _type;
    private boolean _array;

    public Var()
    {
    }

    /**
     * The type may be null; it then prints as unknown.
     */
    public Var(String pName, Type pType, boolean pArray)
    {
	_name = pName;
	_type = pType;
	_array = pArray;
    }
    
    public Var(String pName, Type pType)
    {
        this(pName, pType, false);
    }


    public String getId()
    {
        return getName();
    }

    public void setId(String pId)
    {
        setName(pId);
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String pName)
    {
        _name = pName;
    }

    public Type getType()
    {
        return _type;
    }

    public void setType(Type pType)
    {
        _type = pType;
    }

    public ArgumentType getArgumentType()
    {
        return ArgumentType.VAR;
    }
    
    public MethodInvocationTargetType getTargetType()
    {
        return MethodInvocationTargetType.INSTANCE;
    }

    public boolean isArray()
    {
        return _array;
    }

    public void setArray(boolean pArray)
    {
        _array = pArray;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Var var = (Var)o;

        // Two vars with the same name and type but a different array flag are unequal.
        if (_array != var._array)
            return false;
        if (_name != null ? !_name.equals(var._name) : var._name != null)
            return false;
        return !(_type != null ? !_type.equals(var._type) : var._type != null);

    }

    @Override
    public int hashCode()
    {
        int result = _name != null ? _name.hashCode() : 0;
        result = 31 * result + (_type != null ? _type.hashCode() : 0);
        result = 31 * result + (_array ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // For example, x with type java.lang.String prints x(java.lang.String), or
        // x[java.lang.String] when it is an array.
        return _array ? String.format("%s[%s]", _name, typeAsString())
                      : String.format("%s(%s)", _name, typeAsString());
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Delegates to Object.clone, which copies the fields shallowly, sharing the Type instance,
        // or throws CloneNotSupportedException when the class is not Cloneable.
        return super.clone();
    }

    private String typeAsString()
    {
        return _type == null ? "unknown" : _type.toString();
    }

    /**
     * Throws IllegalArgumentException on null and otherwise returns its argument, so it can wrap
     * assignments in subclass constructors.
     */
    protected static <T> T checkNonNull(T t)
    {
        if (t == null)
            throw new IllegalArgumentException("Null not allowed");

        return t;
    }
}
