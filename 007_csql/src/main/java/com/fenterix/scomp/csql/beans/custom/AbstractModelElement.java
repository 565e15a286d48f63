/*
 * Abstract base for model elements. Both constructors only pass the bean space, and optionally an
 * identity element, up to AbstractRdfBean, and add no state or behavior of their own.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ModelElement;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractModelElement
    extends AbstractRdfBean
    implements ModelElement
{
    protected AbstractModelElement(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractModelElement(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
