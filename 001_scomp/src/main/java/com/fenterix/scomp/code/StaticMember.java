/*
 * Models a reference to a static member of a type, such as Boundary.GT, as an argument node
 * holding the owning Type and the member name.
 */
package com.fenterix.scomp.code;

public class StaticMember implements Argument
{
    private Type _type;
    
    private String _member;
    
    public StaticMember(Type pType, String pMember)
    {
        _type = pType;
        _member = pMember;
    }

    /**
     * Leaves the type and the member null until the setters are called.
     */
    public StaticMember()
    {
    }

    public Type getType()
    {
        return _type;
    }

    public void setType(Type pType)
    {
        _type = pType;
    }

    public String getMember()
    {
        return _member;
    }

    public void setMember(String pMember)
    {
        _member = pMember;
    }

    /**
     * equals is not overridden, so two StaticMember instances with the same type and member are
     * still unequal.
     */
    public ArgumentType getArgumentType()
    {
        return ArgumentType.MEMBER;
    }
}
