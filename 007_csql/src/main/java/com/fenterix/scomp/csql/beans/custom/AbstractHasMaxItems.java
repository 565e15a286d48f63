/*
 * Base for the HasMaxItems bean with no members of its own beyond two constructors that hand the
 * bean space, and optionally an identity element, to AbstractRdfBean.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.HasMaxItems;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasMaxItems extends AbstractRdfBean implements HasMaxItems{

    protected AbstractHasMaxItems(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractHasMaxItems(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
