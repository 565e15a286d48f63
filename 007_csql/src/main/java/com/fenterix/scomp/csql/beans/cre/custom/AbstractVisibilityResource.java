/*
 * Base for the VisibilityResource bean that inherits all behaviour from AbstractRdfBean; its two
 * constructors pass the bean space, with or without an identity element, to the superclass.
 */
package com.fenterix.scomp.csql.beans.cre.custom;

import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractVisibilityResource extends AbstractRdfBean implements VisibilityResource{

    protected AbstractVisibilityResource(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractVisibilityResource(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
