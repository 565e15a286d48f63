/*
 * Abstract base for order-by elements. Both constructors only hand the bean space, and optionally
 * an identity element, to AbstractRdfBean, and add no state or behavior of their own.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.OrderByElement;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>OrderByElement</code>.
 *
 */
public abstract class AbstractOrderByElement
    extends AbstractRdfBean
    implements OrderByElement
{
    protected AbstractOrderByElement(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractOrderByElement(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
