package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.Identifiable;

/**
 * A reference to some <i>target</i> object's <code>id</code>. The identifier is looked up in the context whenever
 * {@link #getId()} is invoked.
 * 
 *
 */
public class IdReference implements Identifiable
{
    /**
     * The context where the referenced object is stored. A non-null value.
     */
    private Context _context;
    /**
     * The target of this reference. A non-null value.
     */
    private Object _ref;


    /**
     * Creates an ID reference.
     * 
     * @param pRef
     *            Object whose ID is referenced
     * @param pContext
     *            The context where <code>pRef</code> is stored
     */
    public IdReference( Object pRef, Context pContext )
    {
        _context = checkNonNull( pContext );
        // Both are required, so getId can always look up without null checks.
        _ref = checkNonNull( pRef );
    }


    /**
     * Returns the value of the targeted object identifier.
     * 
     * @return Id of the object stored in the context for the reference.
     * @throws IllegalStateException
     *             If looking up the reference in the context fails.
     */
    public String getId()
    {
        try
        {
            // The object stored in the context must be Identifiable, or this cast throws
            // ClassCastException. The lookup is repeated on every call rather than cached.
            return ((Identifiable) _context.get( _ref )).getId();
        } catch( BuildException e )
        {
            // Converted to an unchecked exception because the Identifiable getId signature
            // declares no checked exceptions.
            throw new IllegalStateException( String.format(
                "Attempt to resolve deferred reference %s yielded an exception", _ref ), e );
        }
    }


    public void setId( String pId )
    {
        // The id belongs to the referenced object and is only read through the context, so it
        // cannot be set here.
        throw new UnsupportedOperationException();
    }


    @Override
    public Object clone()
    {
        // The copy points at the same reference and context rather than copying them.
        return new IdReference( _ref, _context );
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
