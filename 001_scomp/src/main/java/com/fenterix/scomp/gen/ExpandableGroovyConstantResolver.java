/*
 * Resolves references to constants declared in one named class, looking each up in a map built
 * once at construction.
 */
package com.fenterix.scomp.gen;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Value;

import java.util.HashMap;
import java.util.Map;

public class ExpandableGroovyConstantResolver implements ConstantResolver 
{
	private Map<Object, Value> _constantMap;
	private String _expandableFQName;
	
	public ExpandableGroovyConstantResolver(String pExpandableFQName, Map<String, String> pConstants)
	{
		_constantMap = new HashMap<Object, Value>();
		_expandableFQName = pExpandableFQName;
		// Each entry maps its key to a Value holding the qualified name: with class a.B, entry X
		// to FOO makes X resolve to a.B.FOO; a null constants map throws NullPointerException.
		for (Map.Entry<String, String> pair: pConstants.entrySet())
			_constantMap.put(pair.getKey(), new Value(String.format("%s.%s", pExpandableFQName, pair.getValue())));
	}

	public String getExpandableFQName()
	{ return _expandableFQName; }

	public boolean contains(Object pReference)
	{
		return _constantMap.containsKey(pReference);
	}

	public void set(Object pReference, String pNs, String pLocalName)
	{ 
		// The constants are fixed at construction, so adding one is not supported.
		throw new UnsupportedOperationException(); 
	}

	public Argument resolve(Object pReference) throws BuildException
	{
		Value v = _constantMap.get(pReference);
		if (v == null)
			throw new BuildException("Could not resolve constant reference " + pReference);
		return v;
	}
}
