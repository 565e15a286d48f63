/*
 * Models a package statement with a required name; toString renders it as, for example, "package
 * a.b;".
 */
package com.fenterix.scomp.code;

public class PackageDeclaration implements Statement
{

    private String _package;

    /**
     * Rejects null here, and there is no setter, so the name stays non-null for the object's
     * lifetime.
     */
    public PackageDeclaration(String pPackage)
    {
        _package = checkNonNull(pPackage, "package");
    }

    public String getPackage()
    {
        return _package;
    }

    @Override
    public String toString()
    {
        return String.format("package %s;", _package);
    }

    public StatementType getStatementType()
    {
        return StatementType.PACKAGE_DECLARATION;
    }

    /**
     * Returns its argument so the check can wrap an assignment; on null it throws
     * IllegalArgumentException with a message such as "Null package not allowed".
     */
    protected static <T> T checkNonNull(T t, String pParamName)
    {
        if (t == null)
            throw new IllegalArgumentException("Null " + pParamName + " not allowed");

        return t;
    }

}
