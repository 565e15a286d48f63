/*
 * Base for the IResource bean that adds nothing to AbstractRdfBean; its constructors forward the
 * bean space and an optional identity element to the superclass.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIResource extends AbstractRdfBean implements IResource{

    protected AbstractIResource(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIResource(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
