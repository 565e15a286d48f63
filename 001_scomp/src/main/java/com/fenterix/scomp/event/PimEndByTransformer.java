/*
 * Event reporting that a transformer finished a Pim, carrying the resulting map from Model to
 * Scope.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;

import java.util.Collections;
import java.util.Map;

public class PimEndByTransformer extends PimByTransformer 
{
	private Map<Model, Scope> _result;

	public PimEndByTransformer(Context pContext, Pim pPim, Transformer pTransformer, Map<Model, Scope> pResult)
	{
		super(pContext, pPim, pTransformer);
		
		// A null result becomes an immutable empty map, so getResult never returns null and
		// callers can iterate without a check.
		_result = pResult == null ? Collections.<Model, Scope>emptyMap() : pResult;
	}

	public Map<Model, Scope> getResult()
	{
		return _result;
	}
	
	public CompEventType getType()
	{
		return CompEventType.PIM_END_BY_TRANSFORMER;
	}
}
