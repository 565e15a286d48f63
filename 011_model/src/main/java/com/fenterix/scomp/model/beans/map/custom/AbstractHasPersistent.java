/*
 * Abstract base that ties HasPersistent to AbstractRdfBean; the two constructors forward the bean
 * space and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasPersistent;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasPersistent extends AbstractRdfBean implements HasPersistent {
  protected AbstractHasPersistent(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasPersistent(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
