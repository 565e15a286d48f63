package com.fenterix.scomp.code;

/**
 * Array declaration arguments.
 * 
 *
 */
public class ArrayDeclaration implements Argument
{
    /**
     * This class holds a Type; serialization works only if the Type instance is serializable.
     */
    private static final long serialVersionUID = 2016847354210035117L;

    /**
     * The type of this array i.e., the content of its elements.
     */
    private Type _type;

    /**
     * The length of this array.
     */
    private int _length;


    /**
     * Creates an empty instance.
     */
    public ArrayDeclaration()
    {
    }


    /**
     * Creates an array declaration argument of the specified size. Elements of the array will be initialized to default
     * value based on the component type specified. This behavior is described in Java's specification.
     * 
     * @param pType
     *            the component type of the array that will be created.
     * @param pLength
     *            the length of the array.
     */
    public ArrayDeclaration( Type pType, int pLength )
    {
        _type = pType;
        // The length is stored as given; this class does no range check, so negative values are
        // kept.
        _length = pLength;
    }


    /**
     * @return the length of this array.
     */
    public int getLength()
    {
        return _length;
    }


    /**
     * @param pLength
     *            the length of this array.
     */
    public void setLength( int pLength )
    {
        // The component type and length are independent; changing one leaves the other as it was.
        _length = pLength;
    }


    /**
     * @return the component type of this array.
     */
    public Type getType()
    {
        return _type;
    }


    /**
     * @param pType
     *            sets the component type of this array.
     */
    public void setType( Type pType )
    {
        _type = pType;
    }


    /**
     * @return ARRAY_DECL
     */
    public ArgumentType getArgumentType()
    {
        return ArgumentType.ARRAY_DECL;
    }
}
