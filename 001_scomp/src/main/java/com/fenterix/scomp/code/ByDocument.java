package com.fenterix.scomp.code;

import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A filter checking whether a bean has been extracted from a given {@link Document}.
 */
@SuppressWarnings("override")
public class ByDocument extends AbstractFilter
{
    /**
     * The document beans are compared against.
     */
    private Document _doc;
    
    
    /**
     * @param pDoc Non-<code>null</code> document representation that must be used.
     * @param pInclusive Whether a match means inclusion or exclusion.
     */
    public ByDocument( Document pDoc, boolean pInclusive )
    {
        super( pInclusive );
        // The document is required at construction and through the setter alike, so matches never
        // compares against null.
        _doc = checkNonNull( pDoc );
    }

    /**
     * @param pDoc Non-<code>null</code> document representation that must be used.
     */
    public void setDocument( Document pDoc )
    {
        _doc = checkNonNull( pDoc );
    }
	
    /**
     * The space of <code>pBean</code> must be an {@link RdfDocument}.
     */
	public boolean matches( RdfBean pBean )
	{
		// Throws ClassCastException when the bean's space is not an RdfDocument. The result is the
		// raw match; inclusion semantics are left to the caller.
		return _doc.equals( ((RdfDocument) checkNonNull( pBean ).getSpace()).getDocument() );
	}
}//ByDocument
