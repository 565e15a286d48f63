/*
 * Abstract base that ties HasTable to AbstractRdfBean; both constructors forward the bean space
 * and, when given, the identity element.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.HasTable;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasTable extends AbstractRdfBean implements HasTable {
  protected AbstractHasTable(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractHasTable(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
