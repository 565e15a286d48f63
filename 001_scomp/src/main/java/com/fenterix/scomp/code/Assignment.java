package com.fenterix.scomp.code;

/**
 * Statement assigning a value to a variable.
 * 
 *
 */
public class Assignment implements Statement
{
    /**
     * The variable where the result of the expression is stored.
     */
    private Var _leftSide;

    /**
     * The expression from which the value is calculated.
     */
    private Argument _rightSide;


    /**
     * Creates an empty instance.
     */
    public Assignment()
    {
    }


    /**
     * @param pDst
     *            the variable where the result of the expression is stored.
     * @param pExpression
     *            the expression from which the value is calculated.
     */
    public Assignment( Var pDst, Argument pExpression )
    {
        _leftSide = pDst;
        _rightSide = pExpression;
    }


    /**
     * @return the variable where the result of the expression is stored.
     */
    public Var getLeftSide()
    {
        return _leftSide;
    }


    /**
     * @param pLeftSide
     *            the variable where the result of the expression is stored.
     */
    public void setLeftSide( Var pLeftSide )
    {
        _leftSide = pLeftSide;
    }


    /**
     * @return the expression from which the value is calculated.
     */
    public Argument getRightSide()
    {
        return _rightSide;
    }


    /**
     * @param pRightSide
     *            the expression from which the value is calculated.
     */
    public void setRightSide( Argument pRightSide )
    {
        _rightSide = pRightSide;
    }


    /**
     * @return ASSIGNMENT
     */
    @Override
    public StatementType getStatementType()
    {
        return StatementType.ASSIGNMENT;
    }


    /**
     * Uses getClass, so an instance of a subclass never equals a plain Assignment even with equal
     * sides.
     */
    @Override
    public boolean equals( Object o )
    {
        if( this == o ) return true;
        if( o == null || getClass() != o.getClass() ) return false;

        Assignment that = (Assignment) o;

        // Null-safe comparison: two null left sides count as equal.
        if( _leftSide != null ? !_leftSide.equals( that._leftSide ) : that._leftSide != null ) return false;
        if( _rightSide != null ? !_rightSide.equals( that._rightSide ) : that._rightSide != null ) return false;

        return true;
    }


    @Override
    public int hashCode()
    {
        // Combines the same two fields as equals, so equal assignments hash alike; both sides null
        // gives 0.
        int result = _leftSide != null ? _leftSide.hashCode() : 0;
        result = 31 * result + ( _rightSide != null ? _rightSide.hashCode() : 0 );
        return result;
    }
}
