/*
 * Abstract base that ties HasProperties to AbstractRdfBean; the two constructors forward the bean
 * space and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasProperties;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasProperties extends AbstractRdfBean implements HasProperties {
  protected AbstractHasProperties(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasProperties(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
