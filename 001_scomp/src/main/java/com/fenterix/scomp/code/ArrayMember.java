package com.fenterix.scomp.code;

/**
 * Array member.
 * 
 *
 */
public class ArrayMember extends Var
{
    private static final long serialVersionUID = -1441664758697145271L;
    /**
     * The array index.
     */
    private int _index;


    /**
     * Creates an empty instance.
     */
    public ArrayMember()
    {
        super();
    }


    /**
     * Creates an array member instance.
     * 
     * @param pName
     *            the name of the array.
     * @param pType
     *            the component type.
     * @param pIndex
     *            the array index.
     */
    public ArrayMember( String pName, Type pType, int pIndex )
    {
        // The inherited name is the array's name and the inherited type is its component type, not
        // the array type.
        super( pName, pType );
        // The index is not checked against any array length here.
        _index = pIndex;
    }


    /**
     * @return the _index
     */
    public int getIndex()
    {
        return _index;
    }


    /**
     * @param pIndex
     *            the index of this array member.
     */
    public void setIndex( int pIndex )
    {
        _index = pIndex;
    }


    /**
     * @return ArgumentType.ARRAY_MEMBER
     */
    @Override
    public ArgumentType getArgumentType()
    {
        // Overrides the VAR kind that comes from the parent, so code switching on argument kind
        // sees an indexed access.
        return ArgumentType.ARRAY_MEMBER;
    }
}
