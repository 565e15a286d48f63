/*
 * Abstract base that ties HasNamespace to AbstractRdfBean; the two constructors forward the bean
 * space and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasNamespace;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasNamespace extends AbstractRdfBean implements HasNamespace {
  protected AbstractHasNamespace(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasNamespace(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
