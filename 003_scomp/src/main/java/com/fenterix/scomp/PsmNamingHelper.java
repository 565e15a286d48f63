/*
 * Maps each PIM element to a PSM identifier, which it makes by passing the PIM name through a Java
 * camel notation adapter. It keeps that mapping so later lookups by element return the same
 * identifier.
 */
package com.fenterix.scomp;

import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.gen.NameAdapter;
import com.fenterix.sw.elements.Element;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PsmNamingHelper implements Serializable
{

  private static final long serialVersionUID = -8331111864686798716L;
  private Map<Element, String> _id2name;
  private NameAdapter _nameAdapter;
  
  public PsmNamingHelper()
  {
    _id2name = new HashMap<Element, String>();
    _nameAdapter = new JavaCamelNotation();
  }
  
  public String buildPsmId(final Element pPimIdentity, final String pPimName)
  {
    checkNonNull(pPimIdentity);
    checkNonNull(pPimName);
    String psmId = _nameAdapter.transform(pPimName);
    // Building again for an element that is already mapped replaces its earlier identifier.
    _id2name.put(pPimIdentity, psmId);
    return psmId;
  }

  public boolean containsPsmId(final Element pPimIdentity)
  {
    return _id2name.containsKey(pPimIdentity);
  }

  
  public String getPsmId(final Element pPimIdentity)
  {
    // Gives null for an element never passed to buildPsmId, and a null element throws.
    return _id2name.get(checkNonNull(pPimIdentity));
  }

  private static <T> T checkNonNull(final T t)
  {
    if (t == null)
    {
      throw new IllegalArgumentException("Null not allowed");
    }
    return t;
  }

}
