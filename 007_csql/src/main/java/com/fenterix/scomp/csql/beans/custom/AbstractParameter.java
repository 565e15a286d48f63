/*
 * Abstract base for query parameters. Both constructors only hand the bean space, and optionally
 * an identity element, to AbstractRdfBean, with nothing added.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Parameter;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>Parameter</code>.
 *
 */
public abstract class AbstractParameter
    extends AbstractRdfBean
    implements Parameter
{
    protected AbstractParameter(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractParameter(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
