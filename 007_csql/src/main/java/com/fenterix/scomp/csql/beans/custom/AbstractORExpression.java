/*
 * An OR expression adds nothing to its multi-expression base. It inherits the rule that all-legacy
 * children give true, all-native children give false, and mixed or undecided children give null.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ORExpression;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>ORExpression</code>.
 *
 */
public abstract class AbstractORExpression
    extends AbstractMultiExpression
    implements ORExpression
{
    protected AbstractORExpression(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractORExpression(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
}
