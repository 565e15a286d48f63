package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.NameAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, implementation-independent implementation of {@link NameAdapter}.
 * 
 */
@SuppressWarnings("override")
public abstract class AbstractNameAdapter implements NameAdapter, Serializable
{
	private static final long serialVersionUID = 2L;
	/**
	 * Used to generate unique variable names. Each key is a variable name. Each value is a sequence number that when
     * appended to the name results in an available name. A value of zero may indicate that, although the key is a known
     * name, there is no need for using digits appended to it.
     */
	private Map<String, Integer> _processedVarNames = new HashMap<String, Integer>();
	
	// --- Externally available methods and inherited contract--------------------------------------------------------
	
	/** {@inheritDoc} */
	public void fetchNamesFrom( NameAdapter pSrc )
	{
		// A null source also fails this test, so it raises IllegalArgumentException too, not
		// NullPointerException.
		if( !(pSrc instanceof AbstractNameAdapter) )
            throw new IllegalArgumentException();
		// Entries for names known to both adapters take the source's counter; names known only
		// here keep theirs.
		_processedVarNames.putAll( ((AbstractNameAdapter) pSrc)._processedVarNames );
	}//fetchNamesFrom
	
	/** {@inheritDoc} */
	public String transform( String pOriginalVarName )
	{
		String ret;
		// Two different originals may map to the same suggested name, so uniqueness is checked on
		// the transformed name, not the original.
		ret = applyTransformationRules( pOriginalVarName );
		// Check if suggested variable name is available
		if (!_processedVarNames.containsKey( ret ))
		{
			// Yes, it was not used so far. Initialize the cache
			_processedVarNames.put( ret, 0 );
        } else
        {
			// The suggested variable name has been used already
			// Determine which suffix can be appended to it so a non-dupplicate value is produced
			String aux = ret; // aux shall be the version of the name on which digits are appended
			// The counter kept for the base name is never advanced here, so each call starts again
			// from it and the loop skips suffixes that are already taken.
			int cnt = _processedVarNames.get( aux );
			// Example: with "a" stored with 0 and "a1" already registered, the loop tries "a1",
			// finds it taken, and returns "a2", which is stored with 2.
			do
			{
			    cnt++;
			    ret = aux + cnt;
			} while (_processedVarNames.containsKey( ret ));
			// ret is now unique. Update _processedVarNames
			_processedVarNames.put( ret, cnt );
		}
		//Assert: ret is final and unique
		return ret;
	}//transform
	
	// --- Protected and auxiliary methods ---------------------------------------------------------------------------
	
	/**
	 * Returns a suggested variable name fully compatible with user's needs and preferences. Uniqueness of the
     * returned name is ensured afterwards by {@link #transform(String)}, which appends digits when needed.
	 * @param pOriginalVarName
	 * @return A modified name that represents <code>pOriginalVarName</code> in a style compliant with the style
     * specified by the user.
	 */
	protected abstract String applyTransformationRules( String pOriginalVarName );
}//AbstractNameAdapter
