/*
 * Base for the HasIsStringValue bean with no behaviour beyond AbstractRdfBean; its constructors
 * forward the bean space, and in one case an identity element, to the superclass.
 */
package com.fenterix.scomp.csql.beans.cre.custom;

import com.fenterix.scomp.csql.beans.cre.HasIsStringValue;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractHasIsStringValue extends AbstractRdfBean implements HasIsStringValue{

    protected AbstractHasIsStringValue(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractHasIsStringValue(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
