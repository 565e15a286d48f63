/*
 * Models an if-then-else statement as a condition plus one statement list per branch, filled
 * through setters after construction; the branch getters return an empty list for an unset branch,
 * while the condition stays null until setIf is called.
 */
package com.fenterix.scomp.code;

import java.util.Collections;
import java.util.List;

/**
 * An if-then-else statement with statement blocks for each branch.
 * 
 *
 */
public class IfThenElse implements Statement
{
    private static final long serialVersionUID = 2000142434344788023L;
    private Condition _if;
    private List<Statement> _then;
    private List<Statement> _else;


    public void setElse( List<Statement> pElse )
    {
        _else = pElse;
    }


    public void setIf( Condition pIf )
    {
        _if = pIf;
    }


    public void setThen( List<Statement> pThen )
    {
        _then = pThen;
    }


    public List<Statement> getElse()
    {
        // The empty list returned for an unset branch is immutable, so adding statements through
        // this getter throws instead of filling the branch.
        return _else == null ? Collections.<Statement>emptyList() : _else;
    }


    public Condition getIf()
    {
        return _if;
    }


    public List<Statement> getThen()
    {
        return _then == null ? Collections.<Statement>emptyList() : _then;
    }


    /**
     * @return IF_THEN_ELSE
     */
    public StatementType getStatementType()
    {
        return StatementType.IF_THEN_ELSE;
    }

}
