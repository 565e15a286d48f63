package com.fenterix.scomp.code;

/**
 * Import statement JVM statement.
 * 
 *
 */
public class ImportStatement implements Statement
{
    /**
     * The package of the class to be imported.
     */
    private String _pkg;
    /**
     * The name of the class to be imported.
     */
    private String _class;
    /**
     * Static imports.
     */
    private boolean _static = false;
    /**
     * An optional member name.
     */
    private String _members;
    /**
     * An optional alias.
     */
    private String _alias;


    /**
     * Creates an empty instance.
     */
    public ImportStatement()
    {
    }


    /**
     * Creates an instance.
     * 
     * @param pPkg
     *            the package of the class to be imported.
     * @param pClass
     *            the name of the class to be imported.
     */
    public ImportStatement( String pPkg, String pClass )
    {
        // The static flag stays false unless set later.
        _pkg = pPkg;
        _class = pClass;
    }


    /**
     * @return the package of the class to be imported
     */
    public String getPkg()
    {
        return _pkg;
    }


    /**
     * @param pPkg
     *            the package of the class to be imported
     */
    public void setPkg( String pPkg )
    {
        _pkg = pPkg;
    }


    /**
     * @return the _class
     */
    public String getClazz()
    {
        // Named getClazz because Object.getClass is final and cannot be redeclared; the setter
        // keeps the name setClass.
        return _class;
    }


    /**
     * @param pClass
     *            the _class to set
     */
    public void setClass( String pClass )
    {
        _class = pClass;
    }


    /**
     * @return <code>true</code> if an member name has been specified.
     */
    public boolean hasMembers()
    {
        // An empty string counts as no members, the same as null.
        return _members != null && !_members.isEmpty();
    }


    /**
     * @return <code>true</code> if this import statement is static.
     */
    public boolean isStatic()
    {
        return _static;
    }


    /**
     * @param pStatic
     *            sets whether this import statement is static.
     */
    public void setStatic( boolean pStatic )
    {
        // Static imports are independent of members and alias, and none of the setters checks them
        // against each other.
        _static = pStatic;
    }


    /**
     * @return the members listed by this import statement.
     */
    public String getMembers()
    {
        return _members;
    }


    /**
     * @param pMembers
     *            the members listed by this import statement.
     */
    public void setMembers( String pMembers )
    {
        _members = pMembers;
    }


    /**
     * @return the alias for this import
     */
    public String getAlias()
    {
        return _alias;
    }


    /**
     * @param pAlias
     *            sets the alias for this import statement
     */
    public void setAlias( String pAlias )
    {
        _alias = pAlias;
    }


    /**
     * @return <code>true</code> if an alias has been specified.
     */
    public boolean hasAlias()
    {
        // An empty string counts as no alias, the same as null.
        return _alias != null && !_alias.isEmpty();
    }


    /**
     * @return IMPORT
     */
    public StatementType getStatementType()
    {
        return StatementType.IMPORT;
    }

}
