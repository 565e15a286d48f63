/*
 * Models a return statement with an optional returned argument node.
 */
package com.fenterix.scomp.code;

public class ReturnStatement implements Statement
{
    private Argument _arg;

    public ReturnStatement(Argument pArg)
    {
        _arg = pArg;
    }

    /**
     * Leaves the argument null until setArgument is called.
     */
    public ReturnStatement()
    {
    }

    public void setArgument(Argument pArg)
    {
        _arg = pArg;
    }

    public Argument getArgument()
    {
        return _arg;
    }

    @Override
    public String toString()
    {
        // String concatenation turns a null argument into the text "return null".
        return "return " + _arg;
    }

    public StatementType getStatementType()
    {
        return StatementType.RETURN;
    }

}
