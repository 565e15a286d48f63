package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.Identifiable;

/**
 * An argument whose literal is the id of an {@link Identifiable}, read only when the literal is requested, so that
 * the id may still change afterwards.
 * 
 *
 */
public class DeferredIdEvaluation implements Argument
{
    /**
     * The id is read only when the literal is requested, so id changes made after construction
     * appear in the output.
     */
    private Identifiable _identifiable;
    private ValueQuote _valueQuote;


    public DeferredIdEvaluation( Identifiable pIdentifiable )
    {
        this( pIdentifiable, ValueQuote.NONE );
    }


    public DeferredIdEvaluation( Identifiable pIdentifiable, ValueQuote pValueQuote )
    {
        _identifiable = checkNonNull( pIdentifiable );
        // Both parts are required, so getLiteral never formats a null.
        _valueQuote = checkNonNull( pValueQuote );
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
        // The quote's string form goes on both sides of the id.
        return String.format( "%s%s%s", _valueQuote, _identifiable.getId(), _valueQuote );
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
