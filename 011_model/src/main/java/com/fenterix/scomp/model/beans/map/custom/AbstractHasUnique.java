/*
 * Abstract base that ties HasUnique to AbstractRdfBean; both constructors forward the bean space
 * and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasUnique;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasUnique extends AbstractRdfBean implements HasUnique {
  protected AbstractHasUnique(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasUnique(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
