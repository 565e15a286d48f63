/*
 * Decides whether a max expression reads a legacy-mapped column, from its single argument. A
 * resource argument is never legacy. Any other argument is judged by whether its model property
 * maps to a LegacyProperty.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.clerk.persistence.map.impl.LegacyProperty;
import com.fenterix.scomp.csql.beans.MaxExpression;
import com.fenterix.scomp.csql.beans.ModelElement;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractMaxExpression
    extends AbstractExpression
    implements MaxExpression
{
    protected AbstractMaxExpression(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractMaxExpression(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression() throws Exception
    {
        ModelElement arg = getArgument();
        if (arg instanceof Resource) {
            return Boolean.valueOf(false);
        } else {
            // Here the argument must be a ModelProperty. The result is true only when its map
            // property is a LegacyProperty, and false for any other mapping.
            return Boolean.valueOf(((ModelProperty)arg).getMapProperty() instanceof LegacyProperty);
        }
    }
}
