/*
 * Abstract base that ties the ClassTable interface to AbstractTable; its constructors pass the
 * bean space, and optionally an identity element, straight to the superclass.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ClassTable;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractClassTable extends AbstractTable implements ClassTable {
  
  protected AbstractClassTable(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractClassTable(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

}
