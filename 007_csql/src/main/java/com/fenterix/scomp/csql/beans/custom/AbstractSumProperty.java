/*
 * Supplies the type label, the SUM_ name prefix and the SQL select text for a derived property
 * that totals its model property's column.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.SumProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractSumProperty
    extends AbstractDerivedProperty
    implements SumProperty
{
    protected AbstractSumProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractSumProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public String getType()
    {
        return "SumProperty";
    }

    public String getNamePrefix()
    {
        return "SUM_";
    }

    public String getSelect()
    {
        // For a model property whose column is PRICE, the select becomes SUM(PRICE).
        return "SUM("+getModelProperty().getColName()+")";
    }
}
