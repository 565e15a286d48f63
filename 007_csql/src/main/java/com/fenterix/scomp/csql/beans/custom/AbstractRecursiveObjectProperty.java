/*
 * Abstract base for recursive object properties. Both constructors only pass the bean space, and
 * optionally an identity element, to AbstractRdfBean, with nothing added.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.RecursiveObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractRecursiveObjectProperty
    extends AbstractRdfBean
    implements RecursiveObjectProperty
{
    protected AbstractRecursiveObjectProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractRecursiveObjectProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
