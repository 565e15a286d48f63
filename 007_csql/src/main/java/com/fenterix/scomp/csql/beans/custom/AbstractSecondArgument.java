/*
 * Abstract base for second arguments. Both constructors only hand the bean space, and optionally
 * an identity element, to AbstractRdfBean, and add no state or behavior of their own.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.SecondArgument;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>SecondArgument</code>.
 *
 */
public abstract class AbstractSecondArgument
    extends AbstractRdfBean
    implements SecondArgument
{
    protected AbstractSecondArgument(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractSecondArgument(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
