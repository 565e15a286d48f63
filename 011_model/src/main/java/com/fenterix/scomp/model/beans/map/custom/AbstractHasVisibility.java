/*
 * Abstract base that ties HasVisibility to AbstractRdfBean; the two constructors forward the bean
 * space and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasVisibility;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasVisibility extends AbstractRdfBean implements HasVisibility {
  protected AbstractHasVisibility(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasVisibility(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
