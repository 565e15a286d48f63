/*
 * Derives a type name from an RDF bean's runtime class simple name by dropping its Impl suffix.
 */
package com.fenterix.scomp;

import com.fenterix.scomp.code.AbstractNameAdapter;
import com.fenterix.sw.tools.r2b.RdfBean;

public class BeanAsTypeNameAdapter extends AbstractNameAdapter
{
  private static final long serialVersionUID = -1357330051428125816L;

  public String transform(RdfBean pBean) 
  {
    return transform(pBean.getClass().getSimpleName());
  }

  protected String applyTransformationRules(String pOriginalVarNames) 
  {
      // Cuts at the last Impl, so PersonImpl gives Person; a name without Impl makes substring
      // throw.
      return pOriginalVarNames.substring(0, pOriginalVarNames.lastIndexOf("Impl"));
  }

}
