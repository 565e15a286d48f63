/*
 * Base for the LiteralConstant bean with no behaviour beyond AbstractRdfBean; its constructors
 * forward the bean space, and in one form an identity element, to the superclass.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.LiteralConstant;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractLiteralConstant extends AbstractRdfBean implements LiteralConstant{

    protected AbstractLiteralConstant(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractLiteralConstant(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
