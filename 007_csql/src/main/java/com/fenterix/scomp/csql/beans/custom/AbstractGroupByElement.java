/*
 * Base for the GroupByElement bean, holding no behaviour beyond AbstractRdfBean; the constructors
 * forward the bean space, with or without an identity element, to the superclass.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.GroupByElement;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractGroupByElement extends AbstractRdfBean
    implements GroupByElement {

    protected AbstractGroupByElement(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractGroupByElement(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
