/*
 * Build-time registry that maps references to generated artifacts, alongside a small property map
 * and an optional name adapter. A reference that is an RdfBean is replaced by its identity before
 * lookup, so a bean and its identity address the same entry. put stores new artifacts and lets the
 * name adapter rewrite the ids of Identifiable values, while bind only adds another key for an
 * artifact already present. get and remove throw BuildException instead of returning null.
 */
package com.fenterix.scomp.gen;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Context implements Serializable
{
	private static final long serialVersionUID = -3317419810563586991L;
	private Map<String, Object> _properties;
	private Map _artifacts;
	private NameAdapter _nameAdapter;
	
	public Context()
	{
		_artifacts = new HashMap();
		_properties = new HashMap<String, Object>(3);
	}
	
	public void fetchArtifactsFrom(Context pSrc)
	{
		// Copies every artifact entry of the source over this one, so on equal keys the source
		// wins; properties and the name adapter are not copied.
		_artifacts.putAll(checkNonNull(pSrc)._artifacts);
	}
	
	public void setProperty(String pProperty, Object pValue)
	{
		_properties.put(pProperty, pValue);
	}
	
	public Object getProperty(String pProperty)
	{
		return _properties.get(pProperty);
	}
	
	public NameAdapter getNameAdapter()
	{
		return _nameAdapter;
	}

	public void setNameAdapter(NameAdapter pVarNameAdapter)
	{
		_nameAdapter = pVarNameAdapter;
	}

	public void clear()
	{
		// Only artifacts are dropped; properties and the name adapter remain.
		_artifacts.clear();
	}

	public <T> T remove(Object pRef) throws BuildException
	{
		if (pRef instanceof RdfBean)
		{
			pRef = ((RdfBean) pRef).getIdentity();
		}
		Object artifact = _artifacts.remove(pRef);
		// put and bind reject null values, so null here means the key is absent.
		if (artifact == null)
		{
			String msg;
			if (pRef instanceof RdfBean)
				msg = String.format("Could not resolve reference %s/%s", pRef, ((RdfBean) pRef).getIdentity());
			else
				msg = String.format("Could not resolve reference %s", pRef);
			throw new BuildException(msg);
		}
		// The cast is unchecked, so a type mismatch surfaces as ClassCastException at the caller.
		return (T) artifact;
	}

	public <T> T get(Object pRef) throws BuildException
	{
		if (pRef instanceof RdfBean)
		{
			pRef = ((RdfBean) pRef).getIdentity();
		}
		Object artifact = _artifacts.get(pRef);
		if (artifact == null)
		{
			String msg;
			if (pRef instanceof RdfBean)
				msg = String.format("Could not resolve reference %s/%s", pRef, ((RdfBean) pRef).getIdentity());
			else
				msg = String.format("Could not resolve reference %s", pRef);
			throw new BuildException(msg);
		}
		return (T) artifact;
	}

	public boolean contains(Object pKey) 
	{
		return _artifacts.containsKey(pKey instanceof RdfBean ? ((RdfBean) pKey).getIdentity() : pKey);
	}

	public <T> T bind(Object pKey, T pValue)
	{
		if (pKey == null || pValue == null)
			throw new IllegalArgumentException(String.format("Invalid ref/var pair %s/%s provided", pKey, pValue));
		// containsValue scans every artifact, so a bind costs time in proportion to the map size;
		// the check keeps an alias pointing at an existing artifact.
		if ( ! _artifacts.containsValue(pValue))
			throw new IllegalArgumentException(String.format("Cannot bind %s to %s for the latter does not belong to the context", pKey, pValue));
		if (pKey instanceof RdfBean)
			pKey = ((RdfBean) pKey).getIdentity();
		_artifacts.put(pKey, pValue);
		return pValue;
	}
	
	public <T> T put(Object pKey, T pValue)
	{
		if (pKey == null || pValue == null)
			throw new IllegalArgumentException(String.format("Invalid ref/var pair %s/%s provided", pKey, pValue));
		if (pKey instanceof RdfBean)
			pKey = ((RdfBean) pKey).getIdentity();
		if (_nameAdapter != null && pValue instanceof Identifiable)
		{
			Identifiable ivalue = (Identifiable) pValue;
			ivalue.setId(_nameAdapter.transform(ivalue.getId()));
		}
		_artifacts.put(pKey, pValue);
		return pValue;
	}
	
	public Set getEntries()
	{
		return _artifacts.keySet();
	}

	protected static <T> T checkNonNull(T t)
	{
		if (t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}
}
