/*
 * Base for the HasDatatypeRange bean, adding nothing to AbstractRdfBean; one constructor binds a
 * given identity element, the other hands only the bean space to the superclass.
 */
package com.fenterix.scomp.csql.beans.cre.custom;

import com.fenterix.scomp.csql.beans.cre.HasDatatypeRange;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasDatatypeRange extends AbstractRdfBean implements HasDatatypeRange{

    protected AbstractHasDatatypeRange(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractHasDatatypeRange(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
