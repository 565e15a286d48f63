/*
 * Base for the Individual bean with no behaviour beyond AbstractRdfBean; both constructors pass on
 * the bean space, one also an identity element.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Individual;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIndividual extends AbstractRdfBean implements Individual{

    protected AbstractIndividual(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIndividual(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
