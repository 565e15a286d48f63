package com.fenterix.scomp.code;

import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Format;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A filter analyzing if the {@link Format} of an origin where a bean has been extracted equals to a pre-defined format.
 * 
 */
@SuppressWarnings("override")
public class ByFormat extends AbstractFilter
{
    /**
     * The format beans are compared against.
     */
    private Format _format;
    
    
    /**
     * @param pFormat Non-<code>null</code> format that must be compared against the one reported by {@link #matches(RdfBean)} invocations.
     * @param pInclusive Whether or not <code>true</code> means <code>pFormat</code> is expected to be accepted or rejected.
     */
    public ByFormat( Format pFormat, boolean pInclusive )
    {
        super( pInclusive );
        // The format cannot be null, so equals is always invoked on a non-null receiver.
        _format = checkNonNull( pFormat );
    }
	
	/**
	 * In this implementation, the format of the document where <code>pBean</code> has been extracted is compared with
     * the format that has been passed as a parameter to the constructor. The space of the bean that is passed as a
     * parameter to this method must be instance of {@link RdfDocument}.
     * 
     * @param pBean
     *            The bean to be compared.
     * @return <code>true</code> if the format of the bean's document equals the format of this filter.
     * @throws IllegalArgumentException
     *             if <code>pBean</code> is <code>null</code>.
	 */
	public boolean matches( RdfBean pBean )
	{
		// A null bean raises IllegalArgumentException and a space that is not an RdfDocument
		// raises ClassCastException. The result is the raw match, with inclusion semantics left to
		// the caller.
		return _format.equals( ((RdfDocument) checkNonNull( pBean ).getSpace()).getDocument().getFormat() );
	}
}//ByFormat
