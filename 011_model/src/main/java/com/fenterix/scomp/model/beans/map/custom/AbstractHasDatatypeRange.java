/*
 * Abstract base that ties the HasDatatypeRange interface to AbstractRdfBean; its constructors only
 * forward the bean space and an optional identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasDatatypeRange;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasDatatypeRange extends AbstractRdfBean implements HasDatatypeRange {
  protected AbstractHasDatatypeRange(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasDatatypeRange(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
