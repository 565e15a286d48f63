/*
 * Models a variable declaration as an assignment whose left side is a Var and whose optional right
 * side initializes it. A flag says whether the declaration includes the type, but it takes effect
 * only while the Var actually has one.
 */
package com.fenterix.scomp.code;

public class VarDeclaration extends Assignment
{
    /**
     * Defaults to true for the no-arg constructor and the setter path.
     */
    private boolean _includesTypeDec = true;

    public VarDeclaration()
    {
    }

    public VarDeclaration(Var pLeftSide, boolean pIncludesTypeDec, MethodInvocation pRightSide)
    {
        super(pLeftSide, pRightSide);
        _includesTypeDec = pIncludesTypeDec;
    }

    public VarDeclaration(Var pLeftSide, MethodInvocation pRightSide)
    {
        this(pLeftSide, true, pRightSide);
    }

    public VarDeclaration(Var pLeftSide, Argument pRightSide)
    {
        super(pLeftSide, pRightSide);
        // Here the type is included exactly when the Var has one; for example, a Var built with a
        // null type gives false.
        _includesTypeDec = pLeftSide.getType() != null;
    }

    public void setRightSide(MethodInvocation pRightSide)
    {
        super.setRightSide(pRightSide);
    }

    public boolean includesTypeDec()
    {
        // Both the flag and a non-null type are required, so a true flag still yields false for an
        // untyped Var.
        return _includesTypeDec && getLeftSide().getType() != null;
    }

    public StatementType getStatementType()
    {
        return StatementType.VAR_DECLARATION;
    }

    public void setIncludesTypeDec(boolean pIncludesTypeDec)
    {
	_includesTypeDec = pIncludesTypeDec;
    }

    public boolean isInitialization()
    {
        // Without a right side the statement is a bare declaration rather than an initialization.
        return getRightSide() != null;
    }
}
