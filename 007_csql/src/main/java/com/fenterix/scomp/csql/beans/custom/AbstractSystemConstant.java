/*
 * Abstract base for system constants. Both constructors only hand the bean space, and optionally
 * an identity element, to AbstractRdfBean, and add no state or behavior of their own.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.SystemConstant;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>SystemConstant</code>.
 *
 */
public abstract class AbstractSystemConstant
    extends AbstractRdfBean
    implements SystemConstant
{
    protected AbstractSystemConstant(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractSystemConstant(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
