package com.fenterix.scomp.code;

/**
 * An argument providing the name of a variable in run-time, although in a literal format.
 * 
 *
 */
public class DeferredVarNameEvaluation implements Argument
{
    /**
     * The name is read only when the literal is requested, so renaming the variable afterwards
     * changes the output.
     */
    private Var _var;
    private ValueQuote _valueQuote;


    public DeferredVarNameEvaluation( Var pVar, ValueQuote pValueQuote )
    {
        _var = checkNonNull( pVar );
        // Both parts are required, so getLiteral never formats a null.
        _valueQuote = checkNonNull( pValueQuote );
    }


    /**
     * Creates an instance whose literal is not quoted.
     * 
     * @param pVar
     */
    public DeferredVarNameEvaluation( Var pVar )
    {
        this( pVar, ValueQuote.NONE );
    }


    /**
     * @return VALUE
     */
    public ArgumentType getArgumentType()
    {
        return ArgumentType.VALUE;
    }


    public String getLiteral()
    {
        // The quote's string form goes on both sides of the variable name.
        return String.format( "%s%s%s", _valueQuote, _var.getName(), _valueQuote );
    }


    @Override
    public String toString()
    {
        return getLiteral();
    }


    /**
     * @param t
     *            Argument to check.
     * @return <code>t</code>
     * @throws IllegalArgumentException
     *             If <code>t</code> is <code>null</code>
     */
    protected static <T> T checkNonNull( T t )
    {
        if( t == null ) throw new IllegalArgumentException( "Null not allowed" );
        return t;
    }
}
