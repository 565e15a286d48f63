/*
 * Abstract base that ties the HasColumnsDomainRange interface to AbstractRdfBean; both
 * constructors hand the bean space, and optionally an identity element, to the superclass.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasColumnsDomainRange;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasColumnsDomainRange extends AbstractRdfBean implements HasColumnsDomainRange {
  protected AbstractHasColumnsDomainRange(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasColumnsDomainRange(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
