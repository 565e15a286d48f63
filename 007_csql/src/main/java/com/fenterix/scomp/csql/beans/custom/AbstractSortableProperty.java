/*
 * Abstract base for sortable properties. Both constructors only hand the bean space, and
 * optionally an identity element, to AbstractRdfBean, and add no state or behavior of their own.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.SortableProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>SortableProperty</code>.
 *
 */
public abstract class AbstractSortableProperty
    extends AbstractRdfBean
    implements SortableProperty
{
    protected AbstractSortableProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractSortableProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
