/*
 * Gives the ANDExpression bean everything from AbstractMultiExpression and adds no members; the
 * constructors forward the bean space and, optionally, an identity element.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ANDExpression;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractANDExpression extends AbstractMultiExpression
    implements ANDExpression {

    protected AbstractANDExpression(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractANDExpression(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
