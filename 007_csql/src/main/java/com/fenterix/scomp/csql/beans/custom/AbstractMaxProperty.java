/*
 * Supplies the type label, the MAX_ name prefix and the SQL select text for a derived property
 * that takes the maximum of its model property's column.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.MaxProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractMaxProperty
    extends AbstractDerivedProperty
    implements MaxProperty
{
    protected AbstractMaxProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractMaxProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public String getType()
    {
        return "MaxProperty";
    }

    public String getNamePrefix()
    {
        return "MAX_";
    }

    public String getSelect()
    {
        // For a model property whose column is PRICE, the select becomes MAX(PRICE).
        return "MAX("+getModelProperty().getColName()+")";
    }
}
