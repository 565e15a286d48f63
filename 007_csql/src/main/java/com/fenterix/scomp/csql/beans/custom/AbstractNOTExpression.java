/*
 * A negated expression reads the same columns as its inner expression. Its legacy status,
 * including null, is therefore taken unchanged from that one child.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.NOTExpression;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractNOTExpression
    extends AbstractExpression
    implements NOTExpression
{
    protected AbstractNOTExpression(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractNOTExpression(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression() throws Exception
    {
        return ((AbstractExpression)getExpression()).isLegacyExpression();
    }
}
