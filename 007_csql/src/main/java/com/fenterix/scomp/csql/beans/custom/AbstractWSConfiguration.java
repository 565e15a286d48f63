/*
 * Abstract base for WSConfiguration beans that only passes the bean space, and optionally an
 * identity element, up to the RDF bean base class without adding state or behavior.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.WSConfiguration;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Abstract Base class for all derived {@link WSConfiguration} bean implementations.
 */
public abstract class AbstractWSConfiguration extends AbstractRdfBean implements WSConfiguration {

   protected AbstractWSConfiguration(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }

   protected AbstractWSConfiguration(final RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }
}
