package com.fenterix.scomp.code;

/**
 * Base class for {@link BeanFilter} implementations, keeping track of the inclusive or exclusive semantics.
 */
@SuppressWarnings( "override" )
public abstract class AbstractFilter implements BeanFilter
{
    /**
     * Is this instance oriented to semantics of 'inclusion' or 'exclusion'?
     */
    private boolean _inclusive;

    /**
     * Constructor available for subclasses only.
     * 
     * @param pInclusive
     */
    protected AbstractFilter( boolean pInclusive )
    {
        // Inclusion or exclusion is fixed at construction; no setter exists, so a filter never
        // changes its orientation.
        super();
        _inclusive = pInclusive;
    }

    /** {@inheritDoc} */
    public boolean isInclusive()
    {
        return _inclusive;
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
        // Returns its argument so callers can check and assign in one expression, as in the
        // subclass constructors.
        if( t == null ) throw new IllegalArgumentException( "Null not allowed" );
        return t;
    }
}
