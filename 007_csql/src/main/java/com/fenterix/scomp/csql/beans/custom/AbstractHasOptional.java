/*
 * Base for the HasOptional bean, empty beyond AbstractRdfBean; one constructor binds the bean to a
 * given identity element, the other passes just the bean space.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.HasOptional;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasOptional extends AbstractRdfBean implements HasOptional{

    protected AbstractHasOptional(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractHasOptional(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
